// Stand-in for the plugin framework's counting stream base (com.bytedance.pangle.res.axml.ChunkInputStream): reports each read's byte count.
package com.bytedance.pangle.res.axml;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public abstract class ChunkInputStream extends FilterInputStream {
    protected ChunkInputStream(InputStream in) {
        super(in);
    }

    /** Told how many bytes a read returned (-1 at the end). */
    public abstract void onBytesRead(int count);

    @Override
    public int read() throws IOException {
        int b = super.read();
        onBytesRead(b == -1 ? -1 : 1);
        return b;
    }

    @Override
    public int read(byte[] buf, int off, int len) throws IOException {
        int n = super.read(buf, off, len);
        onBytesRead(n);
        return n;
    }
}
