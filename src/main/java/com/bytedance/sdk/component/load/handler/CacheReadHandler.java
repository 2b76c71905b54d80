/*
 * Reads bytes from the disk cache by the request's disk key, passing a hit to ByteResponseHandler
 * with no network response and a miss to CacheLookupHandler.
 */
package com.bytedance.sdk.component.load.handler;

import com.bytedance.sdk.component.load.core.Request;

public class CacheReadHandler extends Handler {
    @Override
    public void handle(Request request) {
        byte[] data = request.getContext().getDiskCache(request.getCacheConfig()).get(request.getDiskCacheKey());
        if (data == null) {
            request.proceed(new CacheLookupHandler());
        } else {
            request.proceed(new ByteResponseHandler(data, null));
        }
    }

    @Override
    public String name() {
        return app.stringcrypt.runtime.bytes.codec.StringDecoder.decodeString(new byte[]{}, 111);
    }
}
