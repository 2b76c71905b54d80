// Stand-in for the plugin framework's zip field reader/writer (com.bytedance.pangle.util.zip.io.ZipDataHelper): little-endian
// unsigned 16- and 32-bit fields, as the zip format stores them.
package com.bytedance.pangle.util.zip.io;

import java.io.IOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;

public class ZipDataHelper {
    public long readInt(RandomAccessFile file) throws IOException {
        byte[] b = new byte[4];
        file.readFully(b);
        return (b[0] & 0xffL) | ((b[1] & 0xffL) << 8) | ((b[2] & 0xffL) << 16) | ((b[3] & 0xffL) << 24);
    }

    public int readShort(RandomAccessFile file) throws IOException {
        byte[] b = new byte[2];
        file.readFully(b);
        return (b[0] & 0xff) | ((b[1] & 0xff) << 8);
    }

    public void writeInt(OutputStream out, int value) throws IOException {
        out.write(value & 0xff);
        out.write((value >>> 8) & 0xff);
        out.write((value >>> 16) & 0xff);
        out.write((value >>> 24) & 0xff);
    }

    public void writeShort(OutputStream out, int value) throws IOException {
        out.write(value & 0xff);
        out.write((value >>> 8) & 0xff);
    }

    public void writeShortToFile(RandomAccessFile file, int value) throws IOException {
        file.write(new byte[]{(byte) (value & 0xff), (byte) ((value >>> 8) & 0xff)});
    }
}
