// Stand-in for the ad SDK HTTP client under its short names (an OkHttp copy): hands on to OkHttp. A media type.
package com.bytedance.sdk.component.s.vf;

import java.nio.charset.Charset;

import okhttp3.MediaType;

public final class b {
    final MediaType type;

    private b(MediaType type) {
        this.type = type;
    }

    /** Parses a media type; null when the text is none. */
    public static b vf(String text) {
        MediaType type = text == null ? null : MediaType.parse(text);
        return type == null ? null : new b(type);
    }

    /** The type's charset, or the one given. */
    public Charset vf(Charset defaultValue) {
        return type.charset(defaultValue);
    }
}
