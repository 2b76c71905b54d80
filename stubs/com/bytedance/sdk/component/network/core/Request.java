// Stand-in for the ad SDK's own HTTP client layer: a request (method, URL, headers, body) and the client that sends it.
package com.bytedance.sdk.component.network.core;

import java.util.List;
import java.util.Map;

import okhttp3.HttpUrl;

public class Request {
    public BaseCallFactory client;
    private final String method;
    private final HttpUrl url;
    private final Map<String, List<String>> headers;
    private final RequestBody body;

    public Request(String method, String url, Map<String, List<String>> headers, RequestBody body) {
        this.method = method;
        this.url = HttpUrl.get(url);
        this.headers = headers;
        this.body = body;
    }

    public String method() {
        return method;
    }

    public HttpUrl httpUrl() {
        return url;
    }

    public Map<String, List<String>> headers() {
        return headers;
    }

    public RequestBody body() {
        return body;
    }
}
