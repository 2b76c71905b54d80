// Stand-in for the ad SDK's EventSerializer: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.common.download;

public class EventSerializer {
}
