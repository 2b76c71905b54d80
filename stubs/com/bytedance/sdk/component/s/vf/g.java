// Stand-in for the ad SDK HTTP client under its short names (an OkHttp copy): hands on to OkHttp. A request and its builder.
package com.bytedance.sdk.component.s.vf;

import okhttp3.Request;

public final class g {
    final Request request;

    g(Request request) {
        this.request = request;
    }

    public static final class vf {
        private final Request.Builder builder = new Request.Builder();

        /** The address. */
        public vf vf(String url) {
            builder.url(url);
            return this;
        }

        /** The tag. */
        public vf vf(Object tag) {
            builder.tag(tag);
            return this;
        }

        /** A POST of the body. */
        public vf vf(d body) {
            builder.post(body.body);
            return this;
        }

        /** A GET. */
        public vf vf() {
            builder.get();
            return this;
        }

        /** Adds a header. */
        public vf vf(String name, String value) {
            builder.addHeader(name, value);
            return this;
        }

        /** Builds the request. */
        public g s() {
            return new g(builder.build());
        }
    }
}
