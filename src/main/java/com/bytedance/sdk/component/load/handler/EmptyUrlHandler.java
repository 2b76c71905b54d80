/*
 * Makes sure a request has cache keys before it is queued: when the memory key is empty, the
 * context's key generator supplies the full key as the memory key and the url key as the disk key.
 * In either case the request then goes on to QueueHandler.
 */
package com.bytedance.sdk.component.load.handler;

import android.text.TextUtils;

import com.bytedance.sdk.component.load.CacheKeyGenerator;
import com.bytedance.sdk.component.load.core.LoaderContext;
import com.bytedance.sdk.component.load.core.Request;
import com.stringcrypt.runtime.text.StringDecoder;

public class EmptyUrlHandler extends Handler {
    @Override
    public void handle(Request request) {
        // Generate the cache keys when the request has none yet
        if (TextUtils.isEmpty(request.getMemoryCacheKey())) {
            LoaderContext engine = request.getContext();
            CacheKeyGenerator urlP = engine.getKeyGenerator();
            request.setMemoryCacheKey(urlP.getFullKey(request));
            request.setDiskCacheKey(urlP.getUrlKey(request));
        }
        request.proceed(new QueueHandler());
    }

    @Override
    public String name() {
        return StringDecoder.decodeString(new byte[]{}, 209);
    }
}
