// Stand-in for the plugin framework's binary-XML field reader (com.bytedance.pangle.res.axml.LittleEndianReader): little-endian fields from a stream.
package com.bytedance.pangle.res.axml;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

public class LittleEndianReader {
    private final InputStream in;
    /** The wrapper this reader reads through, when it was given one. */
    public final BufferedInputReader parser;

    public LittleEndianReader(InputStream in) {
        this.in = in;
        this.parser = in instanceof BufferedInputReader ? (BufferedInputReader) in : null;
    }

    private int next() throws IOException {
        int b = in.read();
        if (b < 0) {
            throw new EOFException();
        }
        return b;
    }

    public byte readByte() throws IOException {
        return (byte) next();
    }

    public int readUnsignedByte() throws IOException {
        return next();
    }

    public short readShort() throws IOException {
        return (short) readUnsignedShort();
    }

    public int readUnsignedShort() throws IOException {
        int lo = next();
        return lo | (next() << 8);
    }

    public int readInt() throws IOException {
        int b0 = next();
        int b1 = next();
        int b2 = next();
        return b0 | (b1 << 8) | (b2 << 16) | (next() << 24);
    }

    public void readFully(byte[] buf) throws IOException {
        int off = 0;
        while (off < buf.length) {
            int n = in.read(buf, off, buf.length - off);
            if (n < 0) {
                throw new EOFException();
            }
            off += n;
        }
    }

    public int skipBytes(int n) throws IOException {
        return (int) in.skip(n);
    }
}
