// Stand-in for the ad SDK's own HTTP client layer: UTF-8 text held as bytes; hands on to Okio's ByteString.
package com.bytedance.sdk.component.network.core.util;

import okio.ByteString;

public final class TextBytes {
    private final ByteString bytes;

    private TextBytes(ByteString bytes) {
        this.bytes = bytes;
    }

    public static TextBytes of(String text) {
        return new TextBytes(ByteString.encodeUtf8(text));
    }

    public String text() {
        return bytes.utf8();
    }
}
