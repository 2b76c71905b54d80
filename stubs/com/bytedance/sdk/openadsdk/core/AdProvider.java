// Stand-in for the ad SDK's AdProvider: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core;

import com.bytedance.sdk.openadsdk.core.config.AdInfo3;
import com.bytedance.sdk.openadsdk.core.config.AdModel;

public class AdProvider<T> {
    public AdInfo3 findAd(AdModel p0, String p1) { return null; }
}
