/* Stand-in for the ad SDK's multi-process settings: the scheme that its content-provider URIs start with. */
package com.bytedance.sdk.openadsdk.core.multipro;

public final class MultiProcessConfig {
    public static final String uriPrefix = "content://";
    public static final String contentUriPrefix = uriPrefix;

    private MultiProcessConfig() {
    }
}
