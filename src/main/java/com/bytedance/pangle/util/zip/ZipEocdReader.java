/*
 * Finds the end-of-central-directory record at the tail of a ZIP file and reads the central
 * directory offset and size from it, all in little-endian order. findEocd first tries a record
 * with no comment, then rescans up to the last 65535 + 22 bytes. The record comes back as a buffer
 * starting at its signature, paired with its absolute file offset.
 */
package com.bytedance.pangle.util.zip;

import android.util.Pair;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.zip.ZipFile;

import app.core.text.codec.strings.StringDecoder;

/**
 * 读取Zip文件结尾的中央目录记录（EOCD）相关信息
 **/

public class ZipEocdReader {
    /**
     * CD_OFFSET and CD_SIZE are the byte positions of the directory offset and size fields inside
     * the EOCD record.
     */
    private static final long CD_OFFSET = 0x10;

    private static final long CD_SIZE = 0xc;
    private static final int ZIP_END_OF_CENT_DIR_HDR_LEN = 22;
    private static final int ZIP64_LOCATOR_SIZE = 20;
    private static final int ZIP_ZIP_COMMENT_MAX = 65535;
    private static final int EOCD_SIGNATURE = 0x06054b50;
    /**
     * This is read with RandomAccessFile.readInt, which is big-endian, so the constant lists the
     * bytes in file order, unlike EOCD_SIGNATURE, which is read little-endian.
     */
    private static final int ZIP64_EOCD_LOC_SIGNATURE = 0x504b0607;

    /**
     * Scans backward from the last position where a 22-byte record fits. A signature is accepted
     * only if its comment-length field at +20 equals the number of bytes after the record, so the
     * record ends exactly at the buffer's end; a 100-byte buffer with a 10-byte comment matches at
     * 78 - 10 = 68. Returns -1 when nothing matches.
     */
    private static int findEocdOffset(final ByteBuffer buf) {
        requireLittleEndian(buf);
        final int capacity = buf.capacity();
        if (capacity < ZIP_END_OF_CENT_DIR_HDR_LEN) {
            return -1;
        }
        final int start = capacity - ZIP_END_OF_CENT_DIR_HDR_LEN;
        final int posMin = Math.min(start, ZIP_ZIP_COMMENT_MAX);
        for (int pos = 0; pos <= posMin; pos++) {
            if (buf.getInt(start - pos) == EOCD_SIGNATURE && readUnsignedShort(buf, start - pos + 20) == pos) {
                return start - pos;
            }
        }
        return -1;
    }

    @SuppressWarnings("Endian")
    private static void requireLittleEndian(final ByteBuffer buf) {
        if (buf.order() != ByteOrder.LITTLE_ENDIAN) {
            throw new IllegalArgumentException(StringDecoder.decodeString(new byte[]{}, 20));
        }
    }

    public static long getCentralDirectorySize(final ByteBuffer eocd) {
        requireLittleEndian(eocd);
        return readUnsignedInt(eocd, eocd.position() + (int) CD_SIZE);
    }

    public static Pair<ByteBuffer, Long> findEocd(final RandomAccessFile apk) throws IOException {
        if (apk.length() < 22) {
            return null;
        }
        Pair<ByteBuffer, Long> result = readEocdChunk(apk, 0);
        if (result != null) {
            return result;
        }
        // The first pass reads just 22 bytes, which is enough when the comment is empty; the
        // larger tail is read only on a miss.
        return readEocdChunk(apk, 65535);
    }

    private static long readUnsignedInt(final ByteBuffer buf, final int offset) {
        return buf.getInt(offset) & 4294967295L;
    }

    private static Pair<ByteBuffer, Long> readEocdChunk(final RandomAccessFile apk, final int maxCommentSize) throws IOException {
        if (maxCommentSize < 0 || maxCommentSize > 65535) {
            throw new IllegalArgumentException(StringDecoder.decodeString(new byte[]{}, 45) + maxCommentSize);
        }
        long apkSize = apk.length();
        if (apkSize < 22) {
            return null;
        }
        // Never reads more than the whole file: for a 1000-byte file with maxCommentSize 65535,
        // the buffer is 1000 bytes and archiveOffset is 0.
        ByteBuffer buffer = ByteBuffer.allocate((int) Math.min(maxCommentSize, apkSize - 22) + 22);
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        long archiveOffset = apkSize - buffer.capacity();
        apk.seek(archiveOffset);
        apk.readFully(buffer.array(), buffer.arrayOffset(), buffer.capacity());
        int eocdOffset = findEocdOffset(buffer);
        if (eocdOffset == -1) {
            return null;
        }
        ((Buffer) buffer).position(eocdOffset);
        ByteBuffer eocd = buffer.slice();
        eocd.order(ByteOrder.LITTLE_ENDIAN);
        // The slice starts at the signature, so the getters' field offsets count from position 0;
        // slice order resets, so little-endian is set again.
        return Pair.create(eocd, archiveOffset + eocdOffset);
    }

    /**
     * Moves the file pointer, and returns false when fewer than 20 bytes precede the record.
     */
    public static final boolean hasZip64EndLocator(final RandomAccessFile apk, final long zipEndOffset) throws IOException {
        final long zip64LocatorOffset = zipEndOffset - ZIP64_LOCATOR_SIZE;
        if (zip64LocatorOffset < 0) {
            return false;
        }
        apk.seek(zip64LocatorOffset);

        final int zip64locSig = apk.readInt();

        if (zip64locSig == ZIP64_EOCD_LOC_SIGNATURE) {
            return true;
        }
        return false;
    }

    public static long getCentralDirectoryOffset(final ByteBuffer eocd) {
        requireLittleEndian(eocd);
        return readUnsignedInt(eocd, eocd.position() + (int) CD_OFFSET);
    }

    private static int readUnsignedShort(final ByteBuffer buffer, final int offset) {
        return buffer.getShort(offset) & 65535;
    }

    /**
     * Does nothing for null and swallows any Throwable thrown by close.
     */
    public static void closeQuietly(ZipFile zipFile) {
        if (zipFile == null) {
            return;
        }
        try {
            zipFile.close();
        } catch (Throwable ignored) {
        }
    }
}
