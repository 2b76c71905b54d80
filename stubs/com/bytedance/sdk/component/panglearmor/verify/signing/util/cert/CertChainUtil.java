/* Stand-in for the security SDK's reader of APK signing-block entries and their length-prefixed fields. */
package com.bytedance.sdk.component.panglearmor.verify.signing.util.cert;

import com.bytedance.sdk.component.panglearmor.apkinfo.ByteSource;
import com.bytedance.sdk.component.panglearmor.signing.block.SigningBlockParser;
import com.bytedance.sdk.component.panglearmor.verify.signing.model.SigningBlock;

import java.io.IOException;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class CertChainUtil {
    private CertChainUtil() {}

    /** One entry of the signing block: its id and its value. */
    public static class SchemeBlock {
        public final int id;
        public final ByteBuffer block;

        public SchemeBlock(int id, ByteBuffer block) {
            this.id = id;
            this.block = block;
        }
    }

    /** Reads a four-byte little-endian length at the buffer's position and returns that many bytes as a slice. */
    public static ByteBuffer getLengthPrefixedSlice(ByteBuffer source) throws IOException {
        if (source.remaining() < 4) {
            throw new IOException("length prefix past end: " + source.remaining());
        }
        source.order(ByteOrder.LITTLE_ENDIAN);
        int length = source.getInt();
        if (length < 0 || length > source.remaining()) {
            throw new IOException("length " + length + " past end: " + source.remaining());
        }
        return sliceAndSkip(source, length);
    }

    public static byte[] readLengthPrefixedByteArray(ByteBuffer buf) throws IOException {
        buf.order(ByteOrder.LITTLE_ENDIAN);
        int length = buf.getInt();
        if (length < 0 || length > buf.remaining()) {
            throw new IOException("length " + length + " past end: " + buf.remaining());
        }
        byte[] result = new byte[length];
        buf.get(result);
        return result;
    }

    /** The value of the signing-block entry with the id, found in the block that precedes the central directory. */
    public static SchemeBlock findSignatureSchemeBlock(ByteSource apk, SigningBlock zip, int blockId) throws Exception {
        ByteSource data = SigningBlockParser.locateSigningBlock(apk, zip).getData();
        ByteBuffer block = data.read(0, (int) data.size());
        block.order(ByteOrder.LITTLE_ENDIAN);
        // entries lie between the leading size field and the trailing size field with the magic words
        ByteBuffer pairs = slice(block, 8, block.capacity() - 24);
        while (pairs.hasRemaining()) {
            if (pairs.remaining() < 8) {
                throw new IOException("truncated signing block entry");
            }
            long length = pairs.getLong();
            if (length < 4 || length > pairs.remaining()) {
                throw new IOException("bad signing block entry length " + length);
            }
            int next = pairs.position() + (int) length;
            int id = pairs.getInt();
            if (id == blockId) {
                return new SchemeBlock(id, sliceAndSkip(pairs, (int) length - 4));
            }
            pairs.position(next);
        }
        throw new IOException("no signing block entry " + blockId);
    }

    private static ByteBuffer slice(ByteBuffer source, int start, int end) {
        ByteBuffer dup = source.duplicate();
        dup.position(0);
        dup.limit(end);
        dup.position(start);
        ByteBuffer result = dup.slice();
        result.order(source.order());
        return result;
    }

    private static ByteBuffer sliceAndSkip(ByteBuffer source, int size) {
        if (size < 0 || size > source.remaining()) {
            throw new BufferUnderflowException();
        }
        int limit = source.limit();
        int end = source.position() + size;
        source.limit(end);
        ByteBuffer result = source.slice();
        result.order(source.order());
        source.position(end);
        source.limit(limit);
        return result;
    }
}
