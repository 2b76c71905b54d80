/* Stand-in for the ad SDK HTTP client's request (its OkHttp copy under this name): built on OkHttp's own request. */
package com.bytedance.sdk.component.httpclient.core;

import okhttp3.Request;

public final class HttpRequest {
    final Request request;

    HttpRequest(Request request) {
        this.request = request;
    }

    public String url() { return request.url().toString(); }

    public static final class Builder {
        private final Request.Builder builder = new Request.Builder();

        public Builder url(String url) { builder.url(url); return this; }

        public Builder url(RequestUrl url) { builder.url(url.url); return this; }

        public Builder tag(Object tag) { builder.tag(tag); return this; }

        public Builder addHeader(String name, String value) { builder.addHeader(name, value); return this; }

        public Builder header(String name, String value) { builder.header(name, value); return this; }

        public Builder cacheOptions(CacheOptions options) {
            if (options != null) {
                builder.cacheControl(options.cacheControl);
            }
            return this;
        }

        public Builder get() { builder.get(); return this; }

        public Builder post(okhttp3.RequestBody body) { builder.post(body); return this; }

        public HttpRequest build() { return new HttpRequest(builder.build()); }
    }
}
