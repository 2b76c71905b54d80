// Stand-in for the plugin framework's stream helper (com.bytedance.pangle.util.FileUtils2).
package com.bytedance.pangle.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;

public final class FileUtils2 {
    private FileUtils2() {
    }

    /** Copies in to out and closes both. */
    public static void copy(InputStream in, OutputStream out) throws IOException {
        try {
            FileUtils.copy(in, out);
        } finally {
            closeQuietly(in);
            closeQuietly(out);
        }
    }

    /** Copies bytes [start, end) of src to the current position of dest. */
    public static void copy(RandomAccessFile src, RandomAccessFile dest, long start, long end, String destPath) throws IOException {
        src.seek(start);
        byte[] buf = new byte[8192];
        long left = end - start;
        while (left > 0) {
            int n = src.read(buf, 0, (int) Math.min(buf.length, left));
            if (n < 0) {
                throw new IOException("short read copying to " + destPath);
            }
            dest.write(buf, 0, n);
            left -= n;
        }
    }

    public static void closeQuietly(AutoCloseable c) {
        CloseUtils.closeQuietly(c);
    }
}
