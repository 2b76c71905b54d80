/*
 * Fills a caller's byte array from an InputStream, looping over read calls because a single read
 * may return fewer bytes than asked. readUpTo stops early only at end of stream and reports how
 * many bytes arrived; readExactly and readFully turn any shortfall into an EOFException.
 */
package com.bytedance.pangle.res.axml;

import com.guard.text.codec.TextDecoder;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

import app.protect.strings.codec.core.StringDecoder;
import app.protect.helper.builder.StringBuilderUtil;

public final class StreamUtils {
    /**
     * Returns the number of bytes stored starting at b[off], which is below len only when the
     * stream ended first; len of 0 returns 0 without reading.
     */
    public static int readUpTo(InputStream in, final byte[] b, final int off, final int len)
            throws IOException {
        checkNotNull(in);
        checkNotNull(b);
        if (len < 0) {
            throw new IndexOutOfBoundsException(String.format(TextDecoder.decode(new byte[]{}, 116), len));
        } else {
            // Passed as a start and an end, so an off + len that overflows comes out below off and
            // is rejected; e.g. off 4, len 8 on a 10-byte array gives end 12 > 10 and throws.
            checkFromIndexSize(off, off + len, b.length);
        }
        int total = 0;
        // Each read asks only for the bytes still missing and writes them right after those
        // already stored.
        while (total < len) {
            int result = in.read(b, off + total, len - total);
            if (result == -1) {
                break; // end of stream
            }
            total += result;
        }
        return total;
    }

    public static <T> T checkNotNull(T obj) {
        return Objects.requireNonNull(obj);
    }

    public static void readFully(InputStream in, final byte[] b) throws IOException {
        readExactly(in, b, 0, b.length);
    }

    /**
     * Fails with EOFException unless readUpTo fills all len bytes, so callers never see a partly
     * filled range.
     */
    public static void readExactly(InputStream in, final byte[] b, final int off, final int len)
            throws IOException {
        int actual = readUpTo(in, b, off, len);
        if (actual != len) {
            StringBuilder sb = new StringBuilder(StringDecoder.decode(new byte[]{}, 127));
            sb.append(actual);
            StringBuilderUtil.appendInt(new byte[]{}, 107, sb, len);
            throw new EOFException(StringBuilderUtil.finishWith(new byte[]{}, 134, sb));
        }
    }

    public static void checkFromIndexSize(int fromIndex, int toIndex, int length) {
        // Rejects a negative start, an end before the start, or an end past the array length.
        if (fromIndex < 0 || toIndex < fromIndex || toIndex > length) {
            throw new IndexOutOfBoundsException("" + fromIndex + toIndex + length);
        }
    }
}
