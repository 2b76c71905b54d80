// Stand-in for the ad SDK's JsonUtils: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.utils;

import com.bytedance.sdk.openadsdk.core.config.AdModel;
import org.json.JSONObject;

public class JsonUtils {
    public static Object appendAdInfo(JSONObject p0, Object p1) { return null; }
    public static Object putAdInfo(JSONObject p0, AdModel p1) { return null; }
}
