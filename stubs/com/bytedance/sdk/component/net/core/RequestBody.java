/* Stand-in for the ad SDK HTTP client's request body under its net.core name: a form upload of one file's bytes, built by OkHttp. */
package com.bytedance.sdk.component.net.core;

import com.bytedance.sdk.component.render.callback.RenderCallback;

import okhttp3.MediaType;
import okhttp3.MultipartBody;

public final class RequestBody {
    private final okhttp3.RequestBody body;

    private RequestBody(okhttp3.RequestBody body) {
        this.body = body;
    }

    public static RequestBody create(RenderCallback type, byte[] data, String name, String fileName) {
        MediaType mediaType = type == null ? null : MediaType.parse(type.toString());
        okhttp3.RequestBody part = okhttp3.RequestBody.create(data == null ? new byte[0] : data, mediaType);
        return new RequestBody(new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart(name, fileName, part).build());
    }

    public okhttp3.RequestBody raw() {
        return body;
    }
}
