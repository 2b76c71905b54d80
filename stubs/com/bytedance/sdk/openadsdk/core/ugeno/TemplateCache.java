// Stand-in for the ad SDK's TemplateCache: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.ugeno;

import org.json.JSONObject;

public class TemplateCache {
    private static final TemplateCache INSTANCE = new TemplateCache();
    public static com.bytedance.sdk.openadsdk.core.ugeno.TemplateCache getInstance() { return INSTANCE; }
    public JSONObject getTemplate(String p0, String p1) { return null; }
}
