/* Stand-in for the ad SDK HTTP client's URL (its OkHttp copy under this name): built on OkHttp's HttpUrl; query parts come
   in already encoded. */
package com.bytedance.sdk.component.httpclient.core;

import okhttp3.HttpUrl;

public final class RequestUrl {
    final HttpUrl url;

    RequestUrl(HttpUrl url) {
        this.url = url;
    }

    @Override
    public String toString() { return url.toString(); }

    public static final class Builder {
        private final HttpUrl.Builder builder = new HttpUrl.Builder();

        public Builder scheme(String scheme) { builder.scheme(scheme); return this; }

        public Builder host(String host) { builder.host(host); return this; }

        public Builder path(String encodedPath) { builder.addEncodedPathSegments(encodedPath); return this; }

        public Builder addQueryParameter(String encodedName, String encodedValue) {
            builder.addEncodedQueryParameter(encodedName, encodedValue);
            return this;
        }

        public RequestUrl build() { return new RequestUrl(builder.build()); }
    }
}
