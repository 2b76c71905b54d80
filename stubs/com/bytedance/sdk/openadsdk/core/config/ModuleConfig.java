// Stand-in for the ad SDK's ModuleConfig: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.config;

import org.json.JSONObject;

public class ModuleConfig {
    public static Parse parse(JSONObject p0) { return null; }
}
