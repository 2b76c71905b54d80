// Stand-in for the ad SDK's AdModelParser: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core;

public class AdModelParser {
    // the same parse as the ad info parser stand-in
    public static com.bytedance.sdk.openadsdk.core.config.AdModel parse(org.json.JSONObject json) { return AdInfoParser.parse(json); }
}
