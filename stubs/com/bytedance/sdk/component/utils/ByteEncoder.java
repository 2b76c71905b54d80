// Stand-in for the ad SDK's byte encoder (com.bytedance.sdk.component.utils.ByteEncoder): bytes as lower-case hex text.
package com.bytedance.sdk.component.utils;

public final class ByteEncoder {
    private static final char[] HEX = "0123456789abcdef".toCharArray();

    private ByteEncoder() {
    }

    public static String encode(byte[] data) {
        if (data == null) {
            return null;
        }
        char[] out = new char[data.length * 2];
        for (int i = 0; i < data.length; i++) {
            out[i * 2] = HEX[(data[i] >> 4) & 0xf];
            out[i * 2 + 1] = HEX[data[i] & 0xf];
        }
        return new String(out);
    }
}
