// Stand-in for the ad SDK's UrlParams: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.device2;

import java.util.Map;

public class UrlParams {
    public static String buildUrl(String p0, Map<String, String> p1) { return null; }
    public static Map<String, String> parseQuery(String p0) { return null; }
}
