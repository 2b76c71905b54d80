// Stand-in for the ad SDK's AdRequestUtils: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.click.dispatch.params;

import java.util.Map;

public class AdRequestUtils {
    public static Object buildExtra(Map<String, Object> p0) { return null; }
}
