/* Stand-in for the ad SDK HTTP client under its net.http name: the same OkHttp-backed client as httpclient.core.BaseCallFactory, making calls of net.http requests. */
package com.bytedance.sdk.component.net.http;

import com.bytedance.sdk.component.httpclient.core.HttpRequest.Builder;

import java.io.IOException;
import java.util.Map;

import okhttp3.OkHttpClient;

public class HttpClient extends com.bytedance.sdk.component.httpclient.core.BaseCallFactory {
    public HttpClient(OkHttpClient client) {
        super(client);
    }

    public Call newCall(HttpRequest request) {
        Builder builder = new Builder().url(request.getUrlString());
        for (Map.Entry<String, String> header : request.getHeaders().entrySet()) {
            builder.addHeader(header.getKey(), header.getValue());
        }
        return new Call(newCall(builder.build()));
    }

    public static final class Call {
        private final com.bytedance.sdk.component.httpclient.core.Call call;

        Call(com.bytedance.sdk.component.httpclient.core.Call call) {
            this.call = call;
        }

        public HttpResponse execute() throws IOException {
            return new HttpResponse(call.execute());
        }
    }
}
