/* Stand-in for the ad SDK's counter store type: counts kept by name in a named preferences store. */
package com.bytedance.sdk.openadsdk.core.ext;

public interface CountStore {
    String getSpName();

    String getCount(String key);

    void putCount(String key, String value);
}
