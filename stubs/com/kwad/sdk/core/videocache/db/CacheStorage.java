// stand-in for the ad SDK's CacheStorage: only the members its callers use
package com.kwad.sdk.core.videocache.db;

public interface CacheStorage {
    default com.kwad.sdk.core.videocache.CacheInfo get(String a0) {
        return null;
    }
    default void save(String a0, com.kwad.sdk.core.videocache.CacheInfo a1) {
    }
}
