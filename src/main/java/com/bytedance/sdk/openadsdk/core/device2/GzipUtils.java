/*
 * Converts in memory between raw bytes and gzip-compressed bytes. One method decompresses to a
 * UTF-8 string and the other compresses a byte array. Both copy data through a 4096-byte buffer
 * and log failures instead of throwing. When the work fails they return null, so callers must
 * check for null.
 */
package com.bytedance.sdk.openadsdk.core.device2;

import com.OOoO.ooO.oo.oO;
import com.bytedance.sdk.component.utils.Logger2;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class GzipUtils {
    public static String gunzipToString(byte[] compressed) {
        // Null or empty input returns null before any stream is created.
        if (compressed == null || compressed.length == 0) {
            return null;
        }
        String decompressed = null;
        final ByteArrayOutputStream output = new ByteArrayOutputStream();
        final ByteArrayInputStream input = new ByteArrayInputStream(compressed);
        GZIPInputStream gzipStream = null;
        try {
            gzipStream = new GZIPInputStream(input);
            final byte[] buffer = new byte[4096];
            int bytesRead;
            // read returns -1 only at the end of the stream, so the loop ends there.
            while ((bytesRead = gzipStream.read(buffer)) >= 0) {
                output.write(buffer, 0, bytesRead);
            }
            // The string is built only after the whole stream has been read. A truncated or
            // corrupt gzip stream therefore leaves the result null rather than returning a partial
            // string.
            decompressed = new String(output.toByteArray(), StandardCharsets.UTF_8);
        } catch (Throwable ex) {
            Logger2.log(oO.oO0Ooo(new byte[]{}, 17), ex.getMessage());
        } finally {
            try {
                input.close();
                output.close();
                if (gzipStream != null) {
                    gzipStream.close();
                }
            } catch (Throwable closeEx) {
                Logger2.logThrowable(closeEx);
            }
        }
        return decompressed;
    }

    public static byte[] gzip(byte[] raw) {
        byte[] result = null;
        try {
            // A null array throws NullPointerException here, which the catch below turns into a
            // null result. An empty array still produces a valid gzip of empty content.
            final ByteArrayInputStream input = new ByteArrayInputStream(raw);
            final ByteArrayOutputStream output = new ByteArrayOutputStream();
            final GZIPOutputStream gzipStream = new GZIPOutputStream(output);
            final byte[] buffer = new byte[4096];
            int offset;
            while ((offset = input.read(buffer, 0, buffer.length)) > 0) {
                gzipStream.write(buffer, 0, offset);
            }
            // The gzip stream must be closed before toByteArray. Closing finishes the deflater and
            // writes the trailer; without it the output would lack its final block and CRC.
            gzipStream.close();
            input.close();
            result = output.toByteArray();
            output.close();
        } catch (Exception ex) {
            Logger2.logThrowable(ex);
        }
        return result;
    }
}
