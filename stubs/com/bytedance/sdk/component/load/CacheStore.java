/* Stand-in for the ad SDK image loader's byte store of a cache: bytes by key. */
package com.bytedance.sdk.component.load;

public interface CacheStore {
    byte[] get(String key);

    void put(String key, byte[] data);
}
