// Stand-in for the plugin framework's string-pool step (com.bytedance.pangle.res.axml.ChunkUtils2): reads past one string-pool chunk of a
// binary XML or resource table (4-byte type and header size, 4-byte chunk size, then the rest of the chunk).
package com.bytedance.pangle.res.axml;

import java.io.EOFException;
import java.io.IOException;

public final class ChunkUtils2 {
    private ChunkUtils2() {
    }

    public static void readStringPool(LittleEndianReader reader) throws IOException {
        reader.readInt();
        int chunkSize = reader.readInt();
        int left = chunkSize - 8;
        while (left > 0) {
            int skipped = reader.skipBytes(left);
            if (skipped <= 0) {
                throw new EOFException();
            }
            left -= skipped;
        }
    }
}
