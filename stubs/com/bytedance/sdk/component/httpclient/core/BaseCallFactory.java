/* Stand-in for the ad SDK HTTP client (its OkHttp copy under this name): makes calls with an OkHttp client. */
package com.bytedance.sdk.component.httpclient.core;

import okhttp3.OkHttpClient;

public class BaseCallFactory {
    private final OkHttpClient client;

    public BaseCallFactory(OkHttpClient client) {
        this.client = client;
    }

    public Call newCall(HttpRequest request) {
        return new Call(client.newCall(request.request));
    }

    /** A call of a plain OkHttp request, as the file download builds it. */
    public okhttp3.Call newCall(okhttp3.Request request) {
        return client.newCall(request);
    }
}
