/* Stand-in for the ad SDK's plug-in protocol value set: typed reads of values kept under int keys. */
package com.bykv.vk.openvk.api.proto;

import android.util.SparseArray;

public interface ValueSet {
    <T> T objectValue(int key, Class<T> type);

    String stringValue(int key);

    /** The text under the key, or the fallback when there is none. */
    default String stringValue(int key, String fallback) {
        String value = stringValue(key);
        return value != null ? value : fallback;
    }

    boolean booleanValue(int key);

    <T> T arrayValue(int key, Class<T> type);

    SparseArray<Object> sparseArray();

    /** A value that is read lazily when the set is asked for it. */
    interface ValueGetter {
        Object get();
    }
}
