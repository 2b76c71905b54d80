/*
 * Tallies bytes consumed from a wrapped stream: skips add the count actually skipped, and
 * onBytesRead adds each reported count except -1. The total is guarded by the object lock and can
 * be read as a long or, with an overflow check, as an int.
 */
package com.bytedance.pangle.res.axml;

import com.textcodec.core.impl.TextDecoder;

import java.io.IOException;
import java.io.InputStream;

import strings.cipher.builder.impl.BuilderDecoder;

/**
 * <p>
 * 给 ChunkInputStream 更新当前读取的字节数
 */
public class CountingChunkStream extends ChunkInputStream {
    private long bytesRead;

    public CountingChunkStream(InputStream input) {
        super(input);
    }

    public synchronized long getBytesRead() {
        return bytesRead;
    }

    @Override
    public synchronized long skip(long n) throws IOException {
        long s = super.skip(n);
        // Adds what super.skip reports, which may be fewer than n.
        bytesRead += s;
        return s;
    }

    @Override
    public synchronized void onBytesRead(int bytesRead) {
        if (bytesRead != -1) {
            this.bytesRead += bytesRead;
        }
    }

    public int getBytesReadInt() {
        long bytesRead = getBytesRead();
        // Throws instead of truncating once the total passes Integer.MAX_VALUE; a total exactly
        // equal to it still returns.
        if (bytesRead > Integer.MAX_VALUE) {
            String prefix = TextDecoder.decode(new byte[]{}, 232);
            StringBuilder builder = new StringBuilder(prefix).append(bytesRead);
            String message = BuilderDecoder.decode(new byte[]{}, 22, builder);
            throw new ArithmeticException(message);
        }
        return (int) bytesRead;
    }
}
