/* Stand-in for the security SDK's zip end-record reader over a byte source. */
package com.bytedance.sdk.component.panglearmor.verify.signing.util.zip;

import android.util.Pair;

import com.bytedance.pangle.util.zip.ZipEocdReader;
import com.bytedance.sdk.component.panglearmor.apkinfo.ByteSource;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class BlockFieldReader {
    private static final int EOCD_MIN_SIZE = 22;
    private static final int EOCD_SIGNATURE = 0x06054b50;
    private static final int MAX_COMMENT_SIZE = 0xffff;

    private BlockFieldReader() {}

    /** The end-of-central-directory record and its offset, or null when the source holds none. */
    public static Pair<ByteBuffer, Long> findEndOfCentralDirectory(ByteSource source) throws IOException {
        long size = source.size();
        if (size < EOCD_MIN_SIZE) {
            return null;
        }
        int tail = (int) Math.min(size, EOCD_MIN_SIZE + MAX_COMMENT_SIZE);
        long tailStart = size - tail;
        ByteBuffer buf = source.read(tailStart, tail);
        buf.order(ByteOrder.LITTLE_ENDIAN);
        for (int pos = tail - EOCD_MIN_SIZE; pos >= 0; pos--) {
            if (buf.getInt(pos) != EOCD_SIGNATURE) {
                continue;
            }
            int commentLength = buf.getShort(pos + 20) & 0xffff;
            if (pos + EOCD_MIN_SIZE + commentLength == tail) {
                ByteBuffer eocd = ByteBuffer.allocate(tail - pos);
                for (int i = pos; i < tail; i++) {
                    eocd.put(buf.get(i));
                }
                eocd.flip();
                eocd.order(ByteOrder.LITTLE_ENDIAN);
                return Pair.create(eocd, tailStart + pos);
            }
        }
        return null;
    }

    public static long getCentralDirectoryOffset(ByteBuffer eocd) {
        return ZipEocdReader.getCentralDirectoryOffset(eocd);
    }

    public static long getCentralDirectorySize(ByteBuffer eocd) {
        return ZipEocdReader.getCentralDirectorySize(eocd);
    }

    public static int getCentralDirectoryEntryCount(ByteBuffer eocd) {
        return eocd.getShort(eocd.position() + 10) & 0xffff;
    }
}
