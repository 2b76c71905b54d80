// Stand-in for the ad SDK HTTP copy's media type under this name (com.bytedance.sdk.component.render.callback.RenderCallback):
// a Content-Type value, parsed by OkHttp's MediaType.
package com.bytedance.sdk.component.render.callback;

import java.nio.charset.Charset;

import okhttp3.MediaType;

public final class RenderCallback {
    private final MediaType mediaType;

    private RenderCallback(MediaType mediaType) {
        this.mediaType = mediaType;
    }

    public static RenderCallback parse(String value) {
        MediaType parsed = value == null ? null : MediaType.parse(value);
        return parsed == null ? null : new RenderCallback(parsed);
    }

    public String type() {
        return mediaType.type();
    }

    public String subtype() {
        return mediaType.subtype();
    }

    public String getType() {
        return type();
    }

    public String getSubtype() {
        return subtype();
    }

    public Charset charset() {
        return mediaType.charset();
    }

    @Override
    public String toString() {
        return mediaType.toString();
    }
}
