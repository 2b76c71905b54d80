// Stand-in for the ad SDK's ParsedConfig: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.config;

public class ParsedConfig {
    public static com.bytedance.sdk.openadsdk.core.config.ParsedConfig parse(String p0) { return null; }
}
