// Stand-in for the ad SDK HTTP client under its short names (an OkHttp copy): hands on to OkHttp. A response body.
package com.bytedance.sdk.component.s.vf;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

public final class kk {
    private final ResponseBody body;

    kk(ResponseBody body) {
        this.body = body;
    }

    public byte[] qv() throws IOException {
        return body.bytes();
    }

    public String s() throws IOException {
        return body.string();
    }

    public b cy() {
        MediaType type = body.contentType();
        return type == null ? null : b.vf(type.toString());
    }
}
