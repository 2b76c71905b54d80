/* Stand-in for the ad SDK's parameter map of a bridged call: a map with chained adds. */
package com.bytedance.sdk.openadsdk.core.device2;

import java.util.HashMap;
import java.util.Map;

public class ParamMap<K extends String, V> extends HashMap<K, V> {
    public ParamMap<K, V> add(K key, V value) {
        put(key, value);
        return this;
    }

    public ParamMap<K, V> with(K key, V value) {
        put(key, value);
        return this;
    }

    public ParamMap<K, V> withAll(Map<? extends K, ? extends V> values) {
        if (values != null) {
            putAll(values);
        }
        return this;
    }
}
