/*
 * Fetches a URL with a GET request and hands back the body as raw bytes inside an HttpResponse,
 * either through a callback or as a return value. Both paths build the request the same way: set
 * the tag, add a header pair, check the url field, let the base class's applyRequest adjust the
 * builder, then create the call from the shared callFactory. Response headers are copied into a
 * HashMap, and the body is read into a byte array sized from the declared content length. A short
 * read turns the result into an unsuccessful response with no data instead of one carrying
 * truncated bytes, and the body stream is closed in a finally block once opened.
 */
package com.bytedance.sdk.component.cache3;

import android.text.TextUtils;

import com.bytedance.sdk.component.httpclient.core.BaseCallFactory;
import com.bytedance.sdk.component.httpclient.core.Call;
import com.bytedance.sdk.component.httpclient.core.Headers;
import com.bytedance.sdk.component.httpclient.core.HttpCallback;
import com.bytedance.sdk.component.httpclient.core.HttpRequest;
import com.bytedance.sdk.component.httpclient.core.RawResponse;
import com.bytedance.sdk.component.network.HttpResponse;
import com.bytedance.sdk.component.network.callback.ResultCallback;
import com.bytedance.sdk.component.utils.Logger2;
import com.guard.strings.runtime.StringDecoder;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

import shield.text.codec.runtime.core.TextDecoder;

public class BinaryRequest extends BaseRequest {
    public BinaryRequest(BaseCallFactory baseCallFactory) {
        super(baseCallFactory);
    }

    // A single read may return fewer bytes than requested, so keep reading until the buffer is full or the stream ends
    private static int readFully(InputStream is, byte[] buffer) throws IOException {
        // Returns how many bytes were read; e.g. a 2048-byte buffer over a stream that ends after
        // 1500 bytes returns 1500, which callers compare with the expected size.
        int total = 0;
        while (total < buffer.length) {
            int count = is.read(buffer, total, buffer.length - total);
            if (count < 0) {
                break;
            }
            total += count;
        }
        return total;
    }

    /**
     * Every outcome is reported through resultCallback: an empty url fails at once, network errors
     * are forwarded, and responses become HttpResponse objects. An exception thrown while building
     * or enqueuing is only logged, so the callback is not called in that case.
     */
    public void requestAsync(final ResultCallback resultCallback) {
        try {
            HttpRequest.Builder newBuilder = new HttpRequest.Builder();
            newBuilder.tag(tag());

            // Called on this request object rather than on newBuilder, and before the url check,
            // so it runs even when the method returns early.
            addHeader(StringDecoder.decodeString(new byte[]{}, 70), TextDecoder.decodeText(new byte[]{}, 20));
            if(TextUtils.isEmpty(url)){
                // A null or empty url is reported as a failure before any call is created.
                resultCallback.onFailure(this, new IOException(StringDecoder.decodeString(new byte[]{}, 224)));
                return;
            }
            newBuilder.url(url);
            applyRequest(newBuilder);
            // get() selects the GET method before build(), so no request body is sent.
            HttpRequest request = newBuilder.get().build();

            callFactory.newCall(request).enqueue(new HttpCallback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    if (resultCallback != null) {
                        resultCallback.onFailure(BinaryRequest.this, e);
                    }
                }

                @Override
                public void onResponse(Call call, RawResponse response) throws IOException {
                    if (resultCallback != null) {
                        HashMap<String, String> headers = new HashMap<>();
                        // A null response produces no callback call.
                        if (response != null) {
                            // Built before the success check so a failed status can still be
                            // reported with its code and message. Headers are copied only after
                            // that check, so on the failure path this map stays empty.
                            HttpResponse httpResp = new HttpResponse(
                                    response.isSuccessful(),
                                    response.code(),
                                    response.message(),
                                    headers,
                                    null,
                                    response.sentAt(),
                                    response.receivedAt()
                            );

                            //BinaryData请求，如果不成功，直接返回，不再传出数据了
                            if (!response.isSuccessful()) {
                                resultCallback.onResponse(BinaryRequest.this, httpResp);
                                return;
                            }

                            InputStream is = null;
                            try {
                                Headers headerOri = response.headers();
                                if (headerOri != null) {
                                    for (int i = 0; i < headerOri.size(); i++) {
                                        headers.put(headerOri.name(i), headerOri.value(i));
                                    }
                                }
                                // contentLength is -1 when the length is unknown, and intValue
                                // keeps it negative. A declared length of 2048 allocates a
                                // 2048-byte array to fill from the stream; -1 makes bytes() load
                                // the whole body instead.
                                int respSize = Long.valueOf(response.body().contentLength()).intValue();
                                byte[] respData = respSize < 0 ? response.body().bytes() : new byte[respSize];
                                is = response.body().byteStream();

                                // Only a known length is checked: reading 1500 of 2048 bytes
                                // replaces the result with an unsuccessful response that has no
                                // data. With an unknown length, the bytes from bytes() are kept
                                // and the stream is not read.
                                if (respSize >= 0 && readFully(is, respData) != respSize) {
                                    httpResp = new HttpResponse(
                                            false,
                                            response.code(),
                                            TextDecoder.decodeText(new byte[]{}, 167),
                                            headers,
                                            null,
                                            response.sentAt(),
                                            response.receivedAt()
                                    );
                                } else {
                                    httpResp.setBinaryData(respData);
                                }

                                resultCallback.onResponse(BinaryRequest.this, httpResp);
                            } catch (Throwable e) {
                                // This also catches anything thrown by resultCallback.onResponse
                                // above, which then leads to a second, onFailure, call. The
                                // IOException carries only the original message.
                                Logger2.logError(e);
                                resultCallback.onFailure(BinaryRequest.this, new IOException(e.getMessage()));
                            } finally {
                                // Close errors are swallowed so they cannot change a result that
                                // was already delivered.
                                try {
                                    if (is != null) {
                                        is.close();
                                    }
                                } catch (Throwable ee) {

                                }
                            }
                        }
                    }
                }
            });
        } catch (Throwable e) {
            Logger2.logError(e);
        }
    }
    @Override
    public HttpResponse requestSync() {
        // Keeps a caught exception so it is logged only after the finally block has closed the
        // stream.
        Throwable e = null;
        InputStream is = null;
        try {
            HttpRequest.Builder newBuilder = new HttpRequest.Builder();
            newBuilder.tag(tag());
            addHeader(TextDecoder.decodeText(new byte[]{}, 25), TextDecoder.decodeText(new byte[]{}, 57));
            if(TextUtils.isEmpty(url)){
                // Logs and returns null instead of throwing, the same value returned for network
                // failures.
                Logger2.logMessage(StringDecoder.decodeString(new byte[]{}, 204), TextDecoder.decodeText(new byte[]{}, 178));
                return null;
            }
            newBuilder.url(url);
            applyRequest(newBuilder);
            HttpRequest request = newBuilder.get().build();
            RawResponse response = callFactory.newCall(request).execute();
            if (response != null) {
                if (!response.isSuccessful()) {
                    //BinaryData请求，如果不成功，直接返回，不再传出数据了
                    return null;
                }

                HashMap<String, String> headers = new HashMap<>();
                Headers headerOri = response.headers();
                if (headerOri != null) {
                    for (int i = 0; i < headerOri.size(); i++) {
                        headers.put(headerOri.name(i), headerOri.value(i));
                    }
                }
                // Kept as a long here and narrowed to int only for the array allocation.
                long respSize = response.body().contentLength();
                byte[] respData = respSize < 0 ? response.body().bytes() : new byte[Long.valueOf(respSize).intValue()];
                is = response.body().byteStream();
                // Built after the headers are copied, so unlike the async failure path it always
                // carries them.
                HttpResponse httpResp =  new HttpResponse(
                        response.isSuccessful(),
                        response.code(),
                        response.message(),
                        headers,
                        null,
                        response.sentAt(),
                        response.receivedAt()
                );
                // readFully's int result is widened to long for this comparison. A short read
                // yields an unsuccessful response without data, as in requestAsync.
                if (respSize >= 0 && readFully(is, respData) != respSize) {
                    httpResp = new HttpResponse(
                            false,
                            response.code(),
                            StringDecoder.decodeString(new byte[]{}, 98),
                            headers,
                            null,
                            response.sentAt(),
                            response.receivedAt()
                    );
                } else {
                    httpResp.setBinaryData(respData);
                }
                return httpResp;

            }
        } catch (Throwable e1) {
            e = e1;
        } finally {
            try {
                if (is != null) {
                    is.close();
                }
            } catch (Throwable ee) {

            }
        }
        if (e != null) {
            Logger2.logError(e);
        }
        return null;
    }
}
