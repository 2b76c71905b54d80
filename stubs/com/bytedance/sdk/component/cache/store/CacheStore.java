// Stand-in for the ad SDK's key-value store type under another name (com.bytedance.sdk.component.cache.store.CacheStore):
// the same store as com.bytedance.sdk.component.storage.api.CacheStore, and usable under its other names.
package com.bytedance.sdk.component.cache.store;

public interface CacheStore extends com.bytedance.sdk.component.storage.kv.CacheStore, com.bytedance.sdk.component.storage.kv.KvStore,
        com.bytedance.sdk.component.storage.cache.CacheStore, com.bytedance.sdk.component.store.cache.CacheStore,
        com.bytedance.sdk.component.settings.store.CacheStore {
}
