// Stand-in for the ad SDK's PrefixedKeyHelper: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.info;

public class PrefixedKeyHelper {
    public static String withPrefix(String p0) { return null; }
}
