// Stand-in for the ad SDK's chunk reader (com.bytedance.adsdk.media.parser.stream.BoxInputStream): reads little-endian fields (the byte order of Box.fourCcToInt) from a byte buffer.
package com.bytedance.adsdk.media.parser.stream;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class BoxInputStream {
    private final byte[] data;
    private int pos;

    public BoxInputStream(byte[] data) {
        this.data = data;
    }

    public BoxInputStream(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        this.data = out.toByteArray();
    }

    public int position() {
        return pos;
    }

    public int remaining() {
        return data.length - pos;
    }

    private void need(int n) throws IOException {
        if (remaining() < n) {
            throw new EOFException();
        }
    }

    public byte readByte() throws IOException {
        need(1);
        return data[pos++];
    }

    public short readShort() throws IOException {
        need(2);
        short v = (short) ((data[pos] & 0xff) | ((data[pos + 1] & 0xff) << 8));
        pos += 2;
        return v;
    }

    public int readInt() throws IOException {
        need(4);
        int v = (data[pos] & 0xff) | ((data[pos + 1] & 0xff) << 8) | ((data[pos + 2] & 0xff) << 16) | ((data[pos + 3] & 0xff) << 24);
        pos += 4;
        return v;
    }

    /** A four-letter chunk type, packed as an int in reading order. */
    public int readFourCc() throws IOException {
        return readInt();
    }

    public int read(byte[] buffer, int offset, int length) throws IOException {
        int n = Math.min(length, remaining());
        System.arraycopy(data, pos, buffer, offset, n);
        pos += n;
        return n;
    }

    public long skip(long n) {
        long k = Math.max(0, Math.min(n, remaining()));
        pos += (int) k;
        return k;
    }

    /** Reads as many bytes as text has and tells whether they are its ASCII bytes. */
    public boolean matches(String text) throws IOException {
        byte[] want = text.getBytes(StandardCharsets.ISO_8859_1);
        need(want.length);
        boolean same = true;
        for (byte b : want) {
            same &= data[pos++] == b;
        }
        return same;
    }
}
