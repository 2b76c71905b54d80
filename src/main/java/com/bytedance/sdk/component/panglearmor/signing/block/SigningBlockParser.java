/*
 * Locates the ZIP end-of-central-directory (EOCD) record of an APK and, from it, the APK signing
 * block placed just before the central directory. readSigningBlock reads the central directory's
 * offset, size and entry count from the EOCD record and checks that they fall within the EOCD
 * position. locateSigningBlock takes that result and checks that the central directory ends
 * exactly at that position. It then reads the block's footer and its leading size field to find
 * where the block starts. Every inconsistency throws, so a returned Section always has matching
 * magic words and equal footer and header sizes.
 */
package com.bytedance.sdk.component.panglearmor.signing.block;

import android.util.Pair;

import com.bytedance.sdk.component.panglearmor.apkinfo.ByteSource;
import com.bytedance.sdk.component.panglearmor.verify.signing.model.FormatException;
import com.bytedance.sdk.component.panglearmor.verify.signing.model.SigningBlock;
import com.bytedance.sdk.component.panglearmor.verify.signing.util.zip.BlockFieldReader;
import com.textguard.runtime.codec.StringDecoder;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import app.strings.decode.runtime.impl.TextDecoder;
import app.strings.format.runtime.StringBuilderUtil;

public class SigningBlockParser {
    public static SigningBlock readSigningBlock(ByteSource byteSource) throws IOException, FormatException {
        // The second value of the pair is the limit that the central directory's offset and end
        // must not pass.
        Pair<ByteBuffer, Long> eocd = BlockFieldReader.findEndOfCentralDirectory(byteSource);
        if (eocd == null) {
            throw new FormatException(TextDecoder.decode(new byte[]{}, 75));
        }
        ByteBuffer byteBuffer = eocd.first;
        long longValue = eocd.second.longValue();
        // ZIP fields are little-endian, so the byte order must be set before the offset, size and
        // count are read.
        byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
        long centralDirOffset = BlockFieldReader.getCentralDirectoryOffset(byteBuffer);
        if (centralDirOffset > longValue) {
            throw new FormatException(TextDecoder.decode(new byte[]{}, 224).concat(String.valueOf(centralDirOffset)) + StringDecoder.decode(new byte[]{}, 167) + longValue);
        }
        long centralDirSize = BlockFieldReader.getCentralDirectorySize(byteBuffer);
        // For example, offset 1000 and size 200 give an end of 1200, which is rejected when the
        // limit is 1150.
        long centralDirEnd = centralDirSize + centralDirOffset;
        if (centralDirEnd > longValue) {
            StringBuilder builder = new StringBuilder(TextDecoder.decode(new byte[]{}, 184)).append(centralDirEnd);
            throw new FormatException(StringBuilderUtil.appendAndBuild(new byte[]{}, 218, builder, longValue));
        } else {
            return new SigningBlock(centralDirOffset, centralDirSize, BlockFieldReader.getCentralDirectoryEntryCount(byteBuffer), longValue, byteBuffer);
        }
    }

    public static Section locateSigningBlock(ByteSource apkResource, SigningBlock signingBlock) throws IOException, Exception {
        long blockLitOffset = signingBlock.getCentralDirectoryOffset();
        long totalBlockSize = signingBlock.getCentralDirectorySize() + blockLitOffset;
        long eocdOffset = signingBlock.getEndOfCentralDirectoryOffset();
        // The central directory must end exactly where the EOCD begins, so any gap between them
        // rejects the source.
        if (totalBlockSize != eocdOffset) {
            StringBuilder builder = new StringBuilder(StringDecoder.decode(new byte[]{}, 60)).append(totalBlockSize);
            throw new Exception(StringBuilderUtil.appendAndBuild(new byte[]{}, 15, builder, eocdOffset));
        }
        // Fewer than 32 bytes before the central directory cannot hold the 24-byte footer plus the
        // 8-byte size field at the block's start.
        if(blockLitOffset<32){
            throw new Exception(TextDecoder.decode(new byte[]{}, 218).concat(String.valueOf(blockLitOffset)));
        }
        // The footer is the last 24 bytes before the central directory: a size at position 0,
        // followed by 16 bytes that are checked below.
        ByteBuffer footer = apkResource.getByteBuffer(blockLitOffset - 24, 24);
        footer.order(ByteOrder.LITTLE_ENDIAN);
        // the footer ends with the two magic words of the signing block
        if ((footer.getLong(8) == 2334950737559900225L) && (footer.getLong(16) == 3617552046287187010L)) {
            long blockSize = footer.getLong(0);
            // The size must at least cover the footer, and the upper bound keeps blockSize + 8
            // within int range, since 2147483639 + 8 is 2147483647.
            if (blockSize < footer.capacity() || blockSize > 2147483639) {
                throw new Exception(TextDecoder.decode(new byte[]{}, 181).concat(String.valueOf(blockSize)));
            }
            // The stored size leaves out the leading 8-byte size field, so 8 is added. For
            // example, a central directory at 4096 with blockSize 1000 gives 1008 bytes starting
            // at 3088.
            long litBlockSize = (int) (blockSize + 8);
            long start = blockLitOffset - litBlockSize;
            if(start<0L){
                throw new Exception(StringDecoder.decode(new byte[]{}, 99).concat(String.valueOf(start)));
            }
            ByteBuffer header = apkResource.getByteBuffer(start, 8);
            header.order(ByteOrder.LITTLE_ENDIAN);
            long headerSize = header.getLong(0);
            // The size field at the block's start must equal the footer's size, otherwise the
            // block is rejected.
            if(headerSize!=blockSize){
                StringBuilder builder = new StringBuilder(TextDecoder.decode(new byte[]{}, 116)).append(headerSize);
                throw new Exception(StringBuilderUtil.appendAndBuild(new byte[]{}, 79, builder, blockSize));
            }
            // The section runs from the leading size field up to the central directory offset,
            // since start + litBlockSize equals blockLitOffset.
            return new Section(start,apkResource.slice(start,litBlockSize));
        }
        // Reached when either footer word does not match.
        throw new Exception(TextDecoder.decode(new byte[]{}, 59));
    }

    /**
     * Pairs the signing block's absolute start offset in the source with a view of its bytes.
     */
    public static class Section {
        private final long offset;
        private final ByteSource data;

        public Section(long offset, ByteSource data) {
            this.offset = offset;
            this.data = data;
        }

        public ByteSource getData() {
            return data;
        }

        public long getOffset() {
            return offset;
        }
    }
}
