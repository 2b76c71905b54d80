// Stand-in for the ad SDK HTTP client under its short names (an OkHttp copy): hands on to OkHttp. A form body and its builder.
package com.bytedance.sdk.component.s.vf;

import okhttp3.FormBody;

public final class cy {
    private cy() {
    }

    public static final class vf {
        private final FormBody.Builder builder = new FormBody.Builder();

        public vf vf(String name, String value) {
            builder.add(name, value);
            return this;
        }

        public d vf() {
            return new d(builder.build());
        }
    }
}
