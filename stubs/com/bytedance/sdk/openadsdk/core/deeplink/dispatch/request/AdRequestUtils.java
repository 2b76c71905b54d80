// Stand-in for the ad SDK's AdRequestUtils: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.deeplink.dispatch.request;

import java.util.Map;

public class AdRequestUtils {
    public static boolean readFlag(Map<String, Object> p0) { return false; }
}
