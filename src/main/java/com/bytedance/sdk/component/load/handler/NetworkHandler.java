/*
 * Fetches the request's url through the context's network client and marks the request as not
 * served from cache. A 200 response passes its data as bytes, with the response, to
 * ByteResponseHandler, then stores the bytes in the disk cache inline and in the byte cache on the
 * context's executor, each only when the cache config enables it. Any other code becomes an
 * ErrorHandler carrying the response's code, its message and, if its data is a Throwable, that
 * cause; an exception during the call becomes error 1004.
 */
package com.bytedance.sdk.component.load.handler;

import com.bytedance.sdk.component.load.CacheConfig;
import com.bytedance.sdk.component.load.Fetcher;
import com.bytedance.sdk.component.load.NetResponse;
import com.bytedance.sdk.component.load.core.LoaderContext;
import com.bytedance.sdk.component.load.core.Request;
import com.bytedance.sdk.component.load.net.NetRequest;
import com.stringcrypt.runtime.text.StringDecoder;

public class NetworkHandler extends Handler {
    @Override
    public void handle(final Request request) {
        final LoaderContext engine = request.getContext();
        Fetcher networkFetcher = engine.getNetworkClient();
        request.setFromCache(false);
        try {
            final NetResponse response = networkFetcher.call(new NetRequest(request.getUrl(), request.getRequestHeaders(), request.getRequestOptions(), request.getStageListener()));
            final int code = response.getCode();
            request.setExtraInfo(response.getExtraInfo());
            if (response.getCode() == 200) {
                // Data that is not a byte array throws here and is reported as error 1004.
                final byte[] data = (byte[]) response.getData();
                request.proceed(new ByteResponseHandler(data, response));
                // The disk key is used for both the disk cache and the byte cache.
                final String id = request.getDiskCacheKey();
                final CacheConfig config = request.getCacheConfig();
                if (config.isDiskCacheEnabled()) {
                    engine.getDiskCache(request.getCacheConfig()).put(id, data);
                }
                engine.getExecutor().submit(new Runnable() {
                    @Override
                    public void run() {
                        if (config.isByteCacheEnabled()) {
                            engine.getByteCache(request.getCacheConfig()).put(id, data);
                        }
                    }
                });
                return;
            }
            engine.getLogTag();
            response.toString();
            Object o = response.getData();
            Throwable e = o instanceof Throwable ? (Throwable) o : null;
            deliverError(code, response.getMessage(), e, request);
        } catch (Throwable th) {
            deliverError(1004, StringDecoder.decodeString(new byte[]{}, 246), th, request);
        }
    }

    private void deliverError(int code, String msg, Throwable e, Request request) {
        request.proceed(new ErrorHandler(code, msg, e));
    }

    @Override
    public String name() {
        return StringDecoder.decodeString(new byte[]{}, 91);
    }
}
