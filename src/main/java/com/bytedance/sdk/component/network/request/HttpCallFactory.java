/*
 * Turns the library's NetRequest objects into OkHttp calls. The factory builds one OkHttpClient
 * from the supplied builder and exposes it through an HttpConnectionPool wrapper. convert copies
 * the URL, tag, at most one body, the cache directive and all header values into an OkHttp
 * Request. It then wraps the unexecuted Call in HttpCall.
 */
package com.bytedance.sdk.component.network.request;

import android.text.TextUtils;

import okhttp3.OkHttpClient;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import com.bytedance.sdk.component.network.request.BaseCallFactory;
import com.bytedance.sdk.component.network.request.NetCall;
import com.bytedance.sdk.component.network.request.NetRequest;
import com.bytedance.sdk.component.network.request.NetRequestBody;

import java.util.List;
import java.util.Map;

import app.protect.strings.runtime.decode.StringDecoder;

public class HttpCallFactory extends BaseCallFactory {
    public OkHttpClient client;
    public com.bytedance.sdk.component.network.request.ConnectionPool connectionPool;

    public HttpCallFactory(OkHttpClient.Builder builder) {
        // The builder goes to the superclass before build(), and the client is built only once per
        // factory.
        super(builder);
        this.client = builder.build();
        this.connectionPool = new HttpConnectionPool(this.client);
    }

    /**
     * True only for a TEXT body with non-empty text.
     */
    private boolean hasTextBody(NetRequestBody body) {
        if (body == null) {
            return false;
        }
        if (body.type != NetRequestBody.Type.TEXT) {
            return false;
        }
        return !TextUtils.isEmpty(body.text);
    }

    /**
     * True only for a BINARY body with at least one byte.
     */
    private boolean hasBinaryBody(NetRequestBody body) {
        if (body == null) {
            return false;
        }
        if (body.type != NetRequestBody.Type.BINARY) {
            return false;
        }
        byte[] bArr = body.bytes;
        return bArr != null && bArr.length > 0;
    }

    @Override
    public com.bytedance.sdk.component.network.request.ConnectionPool getConnectionPool() {
        return this.connectionPool;
    }

    @Override
    public NetCall convert(NetRequest netRequest) {
        // A null request produces a null call, not an exception.
        if (netRequest == null) {
            return null;
        }
        Request.Builder builder = new Request.Builder();
        builder.url(netRequest.getUrl());
        if (netRequest.getTag() != null) {
            builder.tag(netRequest.getTag().value());
        }
        // Bodies are tried as text, then FILE, then BINARY. A body whose text or bytes are empty
        // matches none of these, so no method is set and the OkHttp builder keeps its default GET.
        if (netRequest.getBody() != null) {
            if (hasTextBody(netRequest.getBody())) {
                builder.method(netRequest.getMethod(), RequestBody.create(MediaType.parse(netRequest.getBody().mediaType.toString()), netRequest.getBody().text));
            } else if (hasBytesBody(netRequest.getBody())) {
                // A FILE body is sent as a single multipart form-data part using the body's form
                // and file names; its media type comes from a fixed constant, not from
                // body.mediaType.
                RequestBody fileBody = RequestBody.create(MediaType.parse(StringDecoder.decodeString(new byte[]{}, 29)), netRequest.getBody().bytes);
                MultipartBody multipartBody = new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart(netRequest.getBody().getFormName(), netRequest.getBody().getFileName(), fileBody).build();
                builder.method(netRequest.getMethod(), multipartBody);
            } else if (hasBinaryBody(netRequest.getBody())) {
                builder.method(netRequest.getMethod(), RequestBody.create(MediaType.parse(netRequest.getBody().mediaType.toString()), netRequest.getBody().bytes));
            }
        }
        if (netRequest.getCacheConfig() != null && netRequest.getCacheConfig().noCache) {
            // Only adds a no-cache Cache-Control when the request asks for it; otherwise no cache
            // directive is set.
            builder.cacheControl(new okhttp3.CacheControl.Builder().noCache().build());
        }
        if (netRequest.getHeaders() != null && netRequest.getHeaders().size() > 0) {
            for (Map.Entry<String, List<String>> entry : netRequest.getHeaders().entrySet()) {
                for (String str : entry.getValue()) {
                    // addHeader keeps repeated keys, so a key with values ["a", "b"] produces two
                    // header lines instead of the second replacing the first.
                    builder.addHeader(entry.getKey(), str);
                }
            }
        }
        // newCall only creates the call; execution is left to HttpCall.
        return new HttpCall(this.client.newCall(builder.build()));
    }

    /**
     * True only for a FILE body with at least one byte, which routes it to the multipart branch in
     * convert.
     */
    private boolean hasBytesBody(NetRequestBody body) {
        if (body == null) {
            return false;
        }
        if (body.type != NetRequestBody.Type.FILE) {
            return false;
        }
        byte[] bArr = body.bytes;
        return bArr != null && bArr.length > 0;
    }
}
