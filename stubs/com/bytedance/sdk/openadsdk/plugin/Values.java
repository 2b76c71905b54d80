// Stand-in for the ad SDK's Values: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.plugin;

public class Values {
}
