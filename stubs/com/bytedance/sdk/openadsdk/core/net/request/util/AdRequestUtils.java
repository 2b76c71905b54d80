// Stand-in for the ad SDK's net request AdRequestUtils: holds the key pair that requests carry.
package com.bytedance.sdk.openadsdk.core.net.request.util;

public class AdRequestUtils {
    private static volatile String keyName;
    private static volatile String keyValue;

    public static void setKeys(String name, String value) {
        keyName = name;
        keyValue = value;
    }
}
