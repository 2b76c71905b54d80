/* Stand-in for the ad SDK's system-property service contract: typed reads of a property and a write. */
package com.bytedance.sdk.component.property;

public interface PropertyService {
    String getString(String key);

    int getInt(String key);

    long getLong(String key);

    boolean getBoolean(String key);

    void setString(String key, String value);

    /** A property's text (the same read as getString). */
    default String getProperty(String key) {
        return getString(key);
    }

    default boolean isAvailable() {
        return true;
    }
}
