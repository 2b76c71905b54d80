// Stand-in for the ad SDK's request AdRequestUtils: holds the id and token that requests carry.
package com.bytedance.sdk.openadsdk.core.request.base.util;

public class AdRequestUtils {
    private static volatile String id;
    private static volatile String token;

    public static void update(String newId, String newToken) {
        id = newId;
        token = newToken;
    }
}
