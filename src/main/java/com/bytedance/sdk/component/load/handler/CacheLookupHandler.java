/*
 * Resolves the request's cache key either across every registered cache store or through the
 * single reader that the cache config selects. A miss moves the request on to NetworkHandler. A
 * hit moves it to ByteResponseHandler with a null loader, and in mode 2 that makes undecodable
 * cached bytes fall back to the network. When write-back is enabled, the hit is also put into the
 * config's writer under the same key.
 */
package com.bytedance.sdk.component.load.handler;

import com.bytedance.sdk.component.load.CacheConfig;
import com.bytedance.sdk.component.load.CacheStore;
import com.bytedance.sdk.component.load.ResourceReader;
import com.bytedance.sdk.component.load.core.Request;

import java.util.Collection;

import app.guard.text.runtime.codec.TextDecoder;

public class CacheLookupHandler extends Handler {

    /**
     * Having no reader for the config counts as a miss, so the caller falls through to the
     * network.
     */
    private byte[] loadFromCache(Request request, String key) {
        ResourceReader reader = request.getContext().getReader(request.getCacheConfig());
        if (reader == null) {
            return null;
        }
        return (byte[]) reader.read(key);
    }

    @Override
    public void handle(Request request) {
        byte[] data;
        String key = request.getCacheKey();
        CacheConfig cacheConfig = request.getCacheConfig();
        // Either the request or the config can ask for the wider search. For example, a false
        // request flag with all caches enabled in the config still scans every store.
        if (request.shouldLookupAllCaches() || cacheConfig.isAllCachesEnabled()) {
            data = loadFromStores(request, key);
        } else {
            data = loadFromCache(request, key);
        }
        if (data == null) {
            request.next(new NetworkHandler());
            return;
        }
        request.next(new ByteResponseHandler(data, null));
        // Write-back copies the hit, which may have come from another store, into the writer that
        // the config selects.
        if (cacheConfig.isWriteBackEnabled()) {
            request.getContext().getWriter(cacheConfig).put(key, data);
        }
    }

    // Returns the first hit among all registered cache stores.
    private byte[] loadFromStores(Request request, String key) {
        request.getContext().getReader(request.getCacheConfig());
        Collection<CacheStore> stores = request.getContext().getCacheStores();
        if (stores == null) {
            return null;
        }
        // Stores are tried in collection order and the first non-null value wins. A null
        // collection, or no hit in any store, returns null as a miss.
        for (CacheStore store : stores) {
            byte[] data = store.get(key);
            if (data != null) {
                return data;
            }
        }
        return null;
    }

    @Override
    public String name() {
        return TextDecoder.decode(new byte[]{}, 148);
    }
}
