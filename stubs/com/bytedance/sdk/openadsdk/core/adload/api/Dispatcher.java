// Stand-in for the ad SDK's Dispatcher: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.adload.api;

public class Dispatcher {
}
