// Stand-in for the ad SDK's key-value store type under its second name (com.bytedance.sdk.component.storage.kv.CacheStore):
// the same store as com.bytedance.sdk.component.storage.api.CacheStore (whose typed get/put forms it inherits).
package com.bytedance.sdk.component.storage.kv;

public interface CacheStore extends com.bytedance.sdk.component.storage.api.CacheStore {
}
