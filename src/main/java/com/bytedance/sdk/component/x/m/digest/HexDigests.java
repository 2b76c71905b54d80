/*
 * Hashes a string with a MessageDigest and renders bytes as lowercase hexadecimal, two characters
 * per byte with the high nibble first.
 */
package com.bytedance.sdk.component.x.m.digest;

import com.textcodec.strings.decoding.StringDecoder;

import java.security.MessageDigest;

import textsupport.internal.decode.bytes.codec.TextDecoder;

public class HexDigests {
    private static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5',
            '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
    public HexDigests() {
    }

    public static String digestToHex(String toDigest) {
        try {
            // Null or empty input, and any exception from the digest or encoding lookup, yield
            // null rather than a hash.
            if ((null == toDigest) || (0 == toDigest.length())) {
                return null;
            }

            MessageDigest messageDigest
                    = MessageDigest.getInstance(StringDecoder.decodeString(new byte[]{}, 9));
            messageDigest.update(toDigest.getBytes(StringDecoder.decodeString(new byte[]{}, 212)));

            return toHex(messageDigest.digest());
        } catch (Exception e) {
            return null;
        }
    }

    public static String toHex(byte[] buffer) {
        if (null == buffer) {
            throw new NullPointerException(
                    TextDecoder.decodeString(new byte[]{}, 25));
        }
        return toHex(buffer, 0, buffer.length);
    }

    public static String toHex(byte[] buffer, int offset, int len) {
        if (null == buffer) {
            throw new NullPointerException(TextDecoder.decodeString(new byte[]{}, 20));
        }
        // Rejects a negative offset or a range running past the array end.
        if (0 > offset || offset + len > buffer.length) {
            throw new IndexOutOfBoundsException();
        }

        // Each byte needs two characters, so the array is twice len.
        int charsTotal = len << 1;
        char[] chars = new char[charsTotal];

        for (int i = 0, j = 0; i < len; ++i) {
            // Masking with 0xFF turns the signed byte into 0..255; example: byte -1 becomes 255,
            // giving 'f' then 'f', and 10 gives '0' then 'a'.
            int byteValue = (int) buffer[i + offset] & 0xFF;
            chars[j++] = HEX_DIGITS[byteValue >> 4];
            chars[j++] = HEX_DIGITS[byteValue & 0x0F];
        }

        return new String(chars, 0, charsTotal);
    }
}
