/*
 * Turns raw image bytes into a bitmap with the decoder the context picks for the request,
 * reporting stages 10 and 11 around the decode. A decoded bitmap goes to a ResultHandler together
 * with the original bytes and response, and is then stored in the memory cache under the memory
 * key. Failures are routed by whether a network response is held: without one the bytes came from
 * a cache and a network load is tried, with one the request ends with error 1002.
 */
package com.bytedance.sdk.component.load.handler;

import android.graphics.Bitmap;

import com.bytedance.sdk.component.load.NetResponse;
import com.bytedance.sdk.component.load.StageListener;
import com.bytedance.sdk.component.load.core.LoaderContext;
import com.bytedance.sdk.component.load.core.Request;
import com.bytedance.sdk.component.load.core.decode.BitmapDecoder;
import com.stringcrypt.runtime.text.StringDecoder;

public class DecodeHandler extends Handler {
    private byte[] data;
    private NetResponse options;

    public DecodeHandler(byte[] data, NetResponse options) {
        this.data = data;
        this.options = options;
    }

    @Override
    public void handle(Request request) {
        LoaderContext engine = request.getContext();
        BitmapDecoder decoder = engine.getDecoder(request);
        try {
            StageListener stageListener = request.getStageListener();
            if (stageListener != null) {
                stageListener.onStage(10, null);
            }
            Bitmap bitmap = decoder.decode(this.data);
            if (bitmap == null) {
                deliverError(1002, app.stringcrypt.runtime.bytes.codec.StringDecoder.decodeString(new byte[]{}, 5), null, request);
            } else {
                request.proceed(new ResultHandler(bitmap, this.data, this.options, false));
                String key = request.getMemoryCacheKey();
                engine.getMemoryCache(request.getCacheConfig()).put(key, bitmap);
            }
            if (stageListener != null) {
                // Stage 11 carries the bitmap, which is null when decoding returned nothing.
                stageListener.onStage(11, bitmap);
            }
        } catch (Throwable th) {
            // Any throwable, including one from the listener or the memory cache, is routed as a
            // 1002 decode failure.
            deliverError(1002, StringDecoder.decodeString(new byte[]{}, 243) + th.getMessage(), th, request);
        }
    }

    // Without a network response the data came from a cache, so fall back to a network load
    private void deliverError(int code, String msg, Throwable e, Request request) {
        if (this.options == null) {
            request.proceed(new NetworkHandler());
        } else {
            request.proceed(new ErrorHandler(code, msg, e));
        }
    }

    @Override
    public String name() {
        return app.stringcrypt.runtime.bytes.codec.StringDecoder.decodeString(new byte[]{}, 179);
    }
}
