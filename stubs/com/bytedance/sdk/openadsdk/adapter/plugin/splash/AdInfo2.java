// Stand-in for the ad SDK's AdInfo2: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.adapter.plugin.splash;

public class AdInfo2 {
}
