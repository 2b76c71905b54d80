// Stand-in for the ad SDK's settings store type (com.bytedance.sdk.component.settings.store.CacheStore):
// the same store as com.bytedance.sdk.component.storage.kv.CacheStore, which its callers hand it on as.
package com.bytedance.sdk.component.settings.store;

public interface CacheStore extends com.bytedance.sdk.component.storage.kv.CacheStore {
}
