// Stand-in for the ad SDK's key-value store type under another name (com.bytedance.sdk.component.kv.cache.CacheStore):
// the store of com.bytedance.sdk.component.storage.api.CacheStore, with its whole content handed over once loaded.
package com.bytedance.sdk.component.kv.cache;

import java.util.Map;

public interface CacheStore extends com.bytedance.sdk.component.storage.api.CacheStore {
    interface Callback2<T> {
        void onLoaded(T value);
    }

    default void loadAll(Callback2<Map<String, ?>> callback) {
        if (callback != null) {
            callback.onLoaded(getAll());
        }
    }
}
