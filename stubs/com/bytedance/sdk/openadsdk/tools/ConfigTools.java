// Stand-in for the ad SDK's ConfigTools: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.tools;

import org.json.JSONObject;

public class ConfigTools {
    public static void onConfigSaved(Object p0, JSONObject p1) {}
}
