// Stand-in for the ad SDK HTTP client under its short names (an OkHttp copy): hands on to OkHttp. Response headers.
package com.bytedance.sdk.component.s.vf;

import okhttp3.Headers;

public final class x {
    private final Headers headers;

    x(Headers headers) {
        this.headers = headers;
    }

    public int vf() {
        return headers.size();
    }

    public String vf(int index) {
        return headers.name(index);
    }

    public String s(int index) {
        return headers.value(index);
    }
}
