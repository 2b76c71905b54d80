/*
 * Delivers a finished load to listeners as a result built by ResultFactory, carrying the value,
 * the response headers and the from-cache flag. Requests waiting under the same request key in the
 * context's pending map all receive the result, and the entry is then dropped; if there is no
 * entry, only this request is served. Before delivery, each request's result type picks the shape:
 * type 3 wants bytes, type 2 wants a decoded image, and other types get the held value unchanged.
 */
package com.bytedance.sdk.component.load.handler;

import com.bytedance.sdk.component.load.CacheConfig;
import com.bytedance.sdk.component.load.LoadListener;
import com.bytedance.sdk.component.load.NetResponse;
import com.bytedance.sdk.component.load.core.Request;
import com.bytedance.sdk.component.load.core.ResultFactory;
import com.stringcrypt.runtime.text.StringDecoder;

import java.util.List;
import java.util.Map;

public class ResultHandler<T> extends Handler {
    private T data;
    private boolean fromCache;
    private NetResponse options;
    /**
     * Raw bytes behind the value; they may be filled from the disk cache during dispatch and are
     * then reused for later requests in the same loop.
     */
    private byte[] bytes;

    public ResultHandler(T data, byte[] bytes, NetResponse options, boolean fromCache) {
        this.data = data;
        this.options = options;
        this.fromCache = fromCache;
        this.bytes = bytes;
    }

    /**
     * Results built without a network response, such as memory hits, carry null headers.
     */
    private Map<String, String> getHeaders() {
        if (options != null) {
            return options.getHeaders();
        }
        return null;
    }

    @Override
    public void handle(Request request) {
        String id = request.getRequestKey();
        Map<String, List<Request>> requestHolder = request.getContext().getPendingRequests();
        List<Request> subRequests = requestHolder.get(id);
        if (subRequests == null) {
            dispatch(request);
            return;
        }
        // Deliver the result to every request that waits on the same key
        synchronized (subRequests) {
            for (Request request2 : subRequests) {
                dispatch(request2);
            }
            subRequests.clear();
            requestHolder.remove(id);
        }
    }

    private void dispatch(Request request) {
        LoadListener callback = request.getCallback();
        int type = request.getResultType();
        if (callback != null) {
            Object data = this.data;
            if (type == 3) {
                // Raw bytes are wanted: prefer held bytes, then the disk cache
                CacheConfig config = request.getCacheConfig();
                if (bytes == null && config.isDiskCacheEnabled()) {
                    bytes = request.getContext().getDiskCache(config).get(request.getDiskCacheKey());
                }
                data = bytes;
                // With no bytes available it falls back to the held value, which passes the check
                // below only if it is itself a byte array.
                if (data == null) {
                    data = this.data;
                }
                if (!(data instanceof byte[])) {
                    callback.onFailed(2000, StringDecoder.decodeString(new byte[]{}, 131), new RuntimeException(StringDecoder.decodeString(new byte[]{}, 227)));
                }
            } else if (type == 2) {
                // A decoded image is wanted: decode bytes if that is what is held
                if (data instanceof byte[]) {
                    try {
                        // A decode failure fails only this request and returns early; the other
                        // waiting requests are still served.
                        data = request.getContext().getDecoder(request).decode((byte[]) data);
                    } catch (Throwable t) {
                        callback.onFailed(2000, StringDecoder.decodeString(new byte[]{}, 9), t);
                        return;
                    }
                }
            }

            callback.onSuccess(new ResultFactory().create(request, data, getHeaders(), fromCache));
        }
    }

    @Override
    public String name() {
        return app.stringcrypt.runtime.bytes.codec.StringDecoder.decodeString(new byte[]{}, 89);
    }
}
