/* Stand-in for the ad SDK HTTP client's response (its OkHttp copy under this name): status, headers, body and times. */
package com.bytedance.sdk.component.httpclient.core;

import java.io.Closeable;

import okhttp3.Response;

public final class RawResponse implements Closeable, com.bytedance.sdk.component.net.core.NetworkResponse {
    private final Response response;

    RawResponse(Response response) {
        this.response = response;
    }

    public boolean isSuccessful() { return response.isSuccessful(); }

    public int code() { return response.code(); }

    public String message() { return response.message(); }

    public Headers headers() { return new Headers(response.headers()); }

    public ResponseBody body() { return response.body() == null ? null : new ResponseBody(response.body()); }

    public long sentAt() { return response.sentRequestAtMillis(); }

    public long receivedAt() { return response.receivedResponseAtMillis(); }

    @Override
    public void close() { response.close(); }
}
