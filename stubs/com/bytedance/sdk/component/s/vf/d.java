// Stand-in for the ad SDK HTTP client under its short names (an OkHttp copy): hands on to OkHttp. A request body.
package com.bytedance.sdk.component.s.vf;

import okhttp3.RequestBody;

public final class d {
    final RequestBody body;

    d(RequestBody body) {
        this.body = body;
    }

    public static d vf(b type, String content) {
        return new d(RequestBody.create(content, type == null ? null : type.type));
    }

    public static d vf(b type, byte[] content) {
        return new d(RequestBody.create(content, type == null ? null : type.type));
    }
}
