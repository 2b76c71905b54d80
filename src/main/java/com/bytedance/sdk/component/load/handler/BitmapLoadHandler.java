/*
 * Looks for a ready bitmap in memory before any disk or network work. For result types 1 and 2 it
 * asks either the memory cache or the registered bitmap providers, and a hit goes straight to a
 * ResultHandler with no bytes or response. On a miss the request moves to CacheReadHandler when
 * disk caching is enabled, otherwise to CacheLookupHandler.
 */
package com.bytedance.sdk.component.load.handler;

import android.graphics.Bitmap;

import com.bytedance.sdk.component.load.BitmapProvider;
import com.bytedance.sdk.component.load.core.Request;
import com.stringcrypt.runtime.text.StringDecoder;

import java.util.Collection;

public class BitmapLoadHandler extends Handler {
    private Bitmap loadFromProviders(Request request) {
        Collection<BitmapProvider> providers = request.getContext().getBitmapProviders();
        if (providers == null) {
            return null;
        }
        // Providers are tried in collection order and the first non-null bitmap wins.
        for (BitmapProvider provider : providers) {
            Bitmap bitmap = provider.getBitmap(request.getMemoryCacheKey());
            if (bitmap != null) {
                return bitmap;
            }
        }
        return null;
    }

    private Bitmap loadFromCache(Request request) {
        return request.getContext().getMemoryCache(request.getCacheConfig()).get(request.getMemoryCacheKey());
    }

    @Override
    public void handle(Request request) {
        Bitmap bitmap = null;
        int type = request.getResultType();
        if (type == 2 || type == 1) {
            // Providers are used if either the request or its cache config asks for them; the
            // memory cache is read only when both decline.
            if (!request.isBitmapProviderRequired() && !request.getCacheConfig().useBitmapProviders()) {
                bitmap = loadFromCache(request);
            } else {
                bitmap = loadFromProviders(request);
            }
        }
        if (bitmap == null) {
            if (request.getCacheConfig().isDiskCacheEnabled()) {
                request.proceed(new CacheReadHandler());
                return;
            } else {
                request.proceed(new CacheLookupHandler());
                return;
            }
        }
        request.proceed(new ResultHandler(bitmap, null, null, false));
    }

    @Override
    public String name() {
        return StringDecoder.decodeString(new byte[]{}, 7);
    }
}
