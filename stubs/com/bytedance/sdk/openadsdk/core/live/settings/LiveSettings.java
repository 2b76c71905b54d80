// Stand-in for the ad SDK's LiveSettings: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.live.settings;

import com.bytedance.sdk.openadsdk.core.config.AdModel;

public class LiveSettings {
    public static int getLiveMode(AdModel p0) { return 0; }
}
