// Stand-in for the ad SDK's key-value store type under its KvStore name: the same store as com.bytedance.sdk.component.storage.api.CacheStore.
package com.bytedance.sdk.component.storage.kv;

public interface KvStore extends com.bytedance.sdk.component.storage.api.CacheStore {
}
