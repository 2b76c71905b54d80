/*
 * Chooses the first loading stage from the request's cache config: bitmap loading, then disk cache
 * lookup, then the network. A null config, or one with neither cache enabled, goes straight to
 * NetworkHandler.
 */
package com.bytedance.sdk.component.load.handler;

import com.guard.strings.runtime.StringDecoder;
import com.bytedance.sdk.component.load.CacheConfig;
import com.bytedance.sdk.component.load.core.Request;

public class RouteHandler extends Handler {
    @Override
    public void handle(Request request) {
        CacheConfig cacheConfig = request.getCacheConfig();
        if (cacheConfig != null) {
            // The bitmap check comes first, so a config with both caches enabled never reaches
            // CacheLookupHandler from here.
            if (cacheConfig.isBitmapCacheEnabled()) {
                request.next(new BitmapLoadHandler());
                return;
            }
            if (cacheConfig.isDiskCacheEnabled()) {
                request.next(new CacheLookupHandler());
                return;
            }
        }
        request.next(new NetworkHandler());
    }

    @Override
    public String name() {
        return StringDecoder.decodeString(new byte[]{}, 191);
    }
}
