/* Stand-in for the ad SDK HTTP client's request builder under its net.core name: builds the client's request (httpclient.core.HttpRequest). */
package com.bytedance.sdk.component.net.core.request;

import com.bytedance.sdk.component.httpclient.core.HttpRequest;
import com.bytedance.sdk.component.net.core.RequestBody;

public final class RequestBuilder {
    private final HttpRequest.Builder builder = new HttpRequest.Builder();

    public RequestBuilder url(String url) {
        builder.url(url);
        return this;
    }

    public RequestBuilder post(RequestBody body) {
        builder.post(body.raw());
        return this;
    }

    public HttpRequest build() {
        return builder.build();
    }
}
