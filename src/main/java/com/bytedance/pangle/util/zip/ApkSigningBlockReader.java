/*
 * Locates the block that sits between a ZIP archive's entries and its central directory, and
 * checks whether it holds either of two entry IDs. readChannelInfo drives the flow.
 * readSigningBlock finds the end-of-central-directory record through ZipEocdReader, rejects
 * archives with a Zip64 locator and cross-checks the central directory bounds.
 * readSigningBlockHeader then reads the block using its two size fields, and findChannelMarker
 * walks the length-prefixed entries inside it. The static matchedMarker is shared across calls and
 * is written only on a match, so it keeps the value left by an earlier successful call.
 */
package com.bytedance.pangle.util.zip;

import android.util.Pair;

import com.bytedance.pangle.util.DigestUtils;
import com.shared.strings.decode.TextDecoder;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import app.core.format.builder.util.StringBuilderUtil;
import app.core.text.codec.strings.StringDecoder;

/**
 * APK签名块Block相关
 **/

public class ApkSigningBlockReader {

    /**
     * Set by findChannelMarker to the label of the matched ID and read back by readChannelInfo.
     */
    private static String matchedMarker = "";

    /**
     * Returns the whole block, including its leading size field, as a little-endian buffer; the
     * file is closed in finally whether or not a step throws.
     */
    private static ByteBuffer readSigningBlock(File apkFile) throws Exception {
        RandomAccessFile apk = null;
        try {
            apk = new RandomAccessFile(apkFile, StringDecoder.decodeString(new byte[]{}, 69));
            Pair<ByteBuffer, Long> eocdAndOffsetInFile = findEocdPair(apk);
            ByteBuffer eocd = eocdAndOffsetInFile.first;
            long eocdOffset = eocdAndOffsetInFile.second;
            // A Zip64 archive does not use the 32-bit directory fields read below, so such
            // archives are refused here.
            if (ZipEocdReader.hasZip64EndLocator(apk, eocdOffset)) {
                throw new Exception(StringDecoder.decodeString(new byte[]{}, 54));
            }
            Pair<ByteBuffer, Long> sigBlockAndOffset = readSigningBlockHeader(apk, checkCentralDirOffset(eocd, eocdOffset));
            return sigBlockAndOffset.first;
        } finally {
            if (apk != null) {
                apk.close();
            }
        }
    }

    /**
     * The result always has three strings: the block digest, the marker label, and a message that
     * is set only when neither ID is found. Any exception is swallowed, which leaves the digest
     * and message empty while the label still holds whatever matchedMarker had.
     */
    public static String[] readChannelInfo(File apkFile) {
        String channel = "";
        String exception = "";
        try {
            ByteBuffer signingBlock = readSigningBlock(apkFile);
            if (findChannelMarker(signingBlock)) {
                // The digest covers the backing array of the whole block, so both size fields and
                // the footer are hashed along with the entries.
                channel = DigestUtils.digestBytes(signingBlock.array());
            } else {
                exception = StringDecoder.decodeString(new byte[]{}, 50);
            }
        } catch (Exception e) {
        }
        return new String[]{channel, matchedMarker, exception};
    }

    /**
     * findEocd returns null when no record is found or the file is under 22 bytes; this turns that
     * case into an exception so the caller always gets a pair.
     */
    private static Pair<ByteBuffer, Long> findEocdPair(RandomAccessFile apk) throws Exception {
        Pair<ByteBuffer, Long> eocdAndOffset = ZipEocdReader.findEocd(apk);
        if (eocdAndOffset == null) {
            throw new Exception(StringDecoder.decodeString(new byte[]{}, 56));
        }
        return eocdAndOffset;
    }

    /**
     * Requires the central directory to end exactly where the EOCD record starts. For example,
     * offset 1000 with size 200 passes only if the record is at 1200, while offset 1300 with the
     * record at 1200 fails the first check.
     */
    private static long checkCentralDirOffset(ByteBuffer eocd, long eocdOffset) throws Exception {
        long actualCentralDirOffset = ZipEocdReader.getCentralDirectoryOffset(eocd);
        if (actualCentralDirOffset > eocdOffset) {
            throw new Exception(new StringBuilder(StringDecoder.decodeString(new byte[]{}, 108)).append(actualCentralDirOffset).append(TextDecoder.decodeString(new byte[]{}, 187)).append(eocdOffset).toString());
        }
        long actualCentralDirSize = ZipEocdReader.getCentralDirectorySize(eocd);
        long actualCentralDirEndOffset = actualCentralDirOffset + actualCentralDirSize;
        if (actualCentralDirEndOffset != eocdOffset) {
            throw new Exception(TextDecoder.decodeString(new byte[]{}, 38));
        }
        return actualCentralDirOffset;
    }

    @SuppressWarnings("Endian")
    private static void requireLittleEndian(ByteBuffer buf) {
        if (buf.order() != ByteOrder.LITTLE_ENDIAN) {
            throw new IllegalArgumentException(TextDecoder.decodeString(new byte[]{}, 119));
        }
    }

    /**
     * The 24-byte footer just before the central directory holds the block size at 0 and two fixed
     * longs at 8 and 16. The size counts everything after the leading 8-byte size field, so the
     * block starts at centralDirOffset minus (size + 8). The header copy of the size must equal
     * the footer's copy. Returns the block and its file offset.
     */
    public static Pair<ByteBuffer, Long> readSigningBlockHeader(RandomAccessFile apk, long centralDirOffset) throws Exception {
        // 32 is the smallest possible block: an 8-byte leading size field plus the 24-byte footer.
        if (centralDirOffset < 32) {
            throw new Exception(TextDecoder.decodeString(new byte[]{}, 142) + centralDirOffset);
        }
        final ByteBuffer footer = ByteBuffer.allocate(24);
        footer.order(ByteOrder.LITTLE_ENDIAN);
        apk.seek(centralDirOffset - footer.capacity());
        apk.readFully(footer.array(), footer.arrayOffset(), footer.capacity());
        if (footer.getLong(8) != 2334950737559900225L || footer.getLong(16) != 3617552046287187010L) {
            throw new Exception(StringDecoder.decodeString(new byte[]{}, 160));
        }
        long apkSigBlockSizeInFooter = footer.getLong(0);
        // The upper bound keeps the total within an int, since 2147483639 + 8 = 2147483647, so the
        // cast below cannot overflow.
        if (apkSigBlockSizeInFooter < footer.capacity() || apkSigBlockSizeInFooter > 2147483639) {
            throw new Exception(TextDecoder.decodeString(new byte[]{}, 181) + apkSigBlockSizeInFooter);
        }
        // Example: a footer size of 4096 gives 4104 bytes, read starting at centralDirOffset -
        // 4104.
        int totalSize = (int) (8 + apkSigBlockSizeInFooter);
        long apkSigBlockOffset = centralDirOffset - totalSize;
        if (apkSigBlockOffset < 0) {
            throw new Exception(StringDecoder.decodeString(new byte[]{}, 151) + apkSigBlockOffset);
        }
        final ByteBuffer apkSigBlock = ByteBuffer.allocate(totalSize);
        apkSigBlock.order(ByteOrder.LITTLE_ENDIAN);
        apk.seek(apkSigBlockOffset);
        apk.readFully(apkSigBlock.array(), apkSigBlock.arrayOffset(), apkSigBlock.capacity());
        long apkSigBlockSizeInHeader = apkSigBlock.getLong(0);
        if (apkSigBlockSizeInHeader != apkSigBlockSizeInFooter) {
            throw new Exception(new StringBuilder(TextDecoder.decodeString(new byte[]{}, 30)).append(apkSigBlockSizeInHeader).append(TextDecoder.decodeString(new byte[]{}, 125)).append(apkSigBlockSizeInFooter).toString());
        }
        return Pair.create(apkSigBlock, apkSigBlockOffset);
    }

    /**
     * Each entry is an 8-byte length followed by a 4-byte ID and a value, and the length covers
     * both. Returns true at the first entry with either accepted ID and false once the entries run
     * out. Throws on any entry shorter than 4 or running past the end.
     */
    private static boolean findChannelMarker(ByteBuffer channelBlock) throws Exception {
        requireLittleEndian(channelBlock);
        // Skips the leading size field and the 24-byte footer so only entries remain; a 4104-byte
        // block yields entries in bytes 8 to 4080.
        final ByteBuffer pairs = sliceBuffer(channelBlock, 8, channelBlock.capacity() - 24);
        // index counts entries from 1 and is used only in error messages.
        for (int index = 1; pairs.hasRemaining(); index += 1) {
            if (pairs.remaining() < 8) {
                throw new Exception(StringDecoder.decodeString(new byte[]{}, 102) + index);
            }
            final long intPairLength = pairs.getLong();
            if (intPairLength < 4 || intPairLength > 2147483647L) {
                throw new Exception(StringDecoder.decodeString(new byte[]{}, 30) + index + TextDecoder.decodeString(new byte[]{}, 162) + intPairLength);
            }
            // Computed right after the length is read, so jumping here lands on the next length
            // field however much of the value was consumed; a length of 12 read ending at position
            // 8 gives 20.
            final int nextPos = pairs.position() + (int) intPairLength;

            if (intPairLength <= (long) pairs.remaining()) {
                final int id = pairs.getInt();
                // 命中指定ID的ID-值对时记录对应标识
                if (id == -262969152) {
                    matchedMarker = StringDecoder.decodeString(new byte[]{}, 243);
                    return true;
                }
                if (id == 1896449818) {
                    matchedMarker = StringDecoder.decodeString(new byte[]{}, 60);

                    return true;
                }
                ((Buffer) pairs).position(nextPos);
            } else {
                StringBuilder builder = new StringBuilder(StringDecoder.decodeString(new byte[]{}, 208));
                builder.append(index);
                StringBuilderUtil.appendDecoded(new byte[]{}, 78, builder, (int) intPairLength);
                throw new Exception(builder.append(TextDecoder.decodeString(new byte[]{}, 38)).append(pairs.remaining()).toString());
            }
        }
        return false;
    }

    /**
     * Returns a view of bytes start to end that shares buf's content, and restores buf's position
     * and limit so the caller sees no change.
     */
    private static ByteBuffer sliceBuffer(ByteBuffer buf, int start, int end) {
        if (start < 0) {
            throw new IllegalArgumentException(StringDecoder.decodeString(new byte[]{}, 167) + start);
        }
        if (end < start) {
            StringBuilder builder = new StringBuilder(TextDecoder.decodeString(new byte[]{}, 136)).append(end);
            throw new IllegalArgumentException(StringBuilderUtil.appendDecodedToString(new byte[]{}, 126, builder, start));
        }
        int capacity = buf.capacity();
        if (end > buf.capacity()) {
            StringBuilder builder = new StringBuilder(StringDecoder.decodeString(new byte[]{}, 68)).append(end);
            throw new IllegalArgumentException(StringBuilderUtil.appendDecodedToString(new byte[]{}, 228, builder, capacity));
        }

        final int previousLimit = buf.limit();
        final int previousPosition = buf.position();
        // The limit is set before moving to start, so start is checked against end rather than the
        // earlier limit.
        try {
            ((Buffer) buf).position(0);
            ((Buffer) buf).limit(end);
            ((Buffer) buf).position(start);

            final ByteBuffer result = buf.slice();
            // slice() always starts big-endian, so the source order is copied onto the view.
            result.order(buf.order());
            return result;
        } finally {
            ((Buffer) buf).position(0);
            ((Buffer) buf).limit(previousLimit);
            ((Buffer) buf).position(previousPosition);
        }

    }
}
