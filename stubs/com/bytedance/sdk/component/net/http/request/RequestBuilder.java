/* Stand-in for the ad SDK HTTP client's request builder under its net.http name: address and headers of a GET. */
package com.bytedance.sdk.component.net.http.request;

import com.bytedance.sdk.component.net.http.HttpRequest;

import java.util.LinkedHashMap;
import java.util.Map;

public final class RequestBuilder {
    private final Map<String, String> headers = new LinkedHashMap<>();
    private String url;

    public RequestBuilder addHeader(String name, String value) {
        headers.put(name, value);
        return this;
    }

    public RequestBuilder url(String url) {
        this.url = url;
        return this;
    }

    public HttpRequest build() {
        return new HttpRequest(url, headers);
    }
}
