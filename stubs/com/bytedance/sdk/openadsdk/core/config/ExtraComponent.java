// Stand-in for the ad SDK's ExtraComponent: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.config;

public class ExtraComponent {
    // Holds no component values, so it adds nothing to the json.
    public void fillJson(org.json.JSONObject json) {}
}
