// stand-in for the ad SDK's SharedPrefUtils: int values by file and key, kept for the run; only the members its callers use
package com.kwad.sdk.utils;

import java.util.HashMap;
import java.util.Map;

public class SharedPrefUtils {
    private static final Map<String, Integer> VALUES = new HashMap<>();

    public static synchronized int getInt(String file, String key, int defaultValue) {
        Integer value = VALUES.get(file + '/' + key);
        return value != null ? value : defaultValue;
    }
    public static synchronized void putInt(String file, String key, int value) {
        VALUES.put(file + '/' + key, value);
    }
}
