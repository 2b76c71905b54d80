// Stand-in for the ad SDK's Event: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.log.event;

public class Event {
}
