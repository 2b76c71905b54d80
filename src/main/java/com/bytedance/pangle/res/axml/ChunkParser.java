/*
 * Reads a chunked binary table from an in-memory byte array and hands each resource id it meets,
 * with the position of that id in the array, to ChunkUtils.writeResourceId. parse() checks a
 * type-2 header, reads an int that sets how many type-512 chunks follow, and walks each type-512
 * chunk through its string pools and the type-514, type-513 and type-515 chunks it holds. The
 * field chunk is shared state: each reader method expects it to hold the header of the chunk it
 * handles, and the loops finish with the next chunk's header already read into it. Values the walk
 * does not need are read and discarded only to advance the stream.
 */
package com.bytedance.pangle.res.axml;

import app.strings.decode.text.core.TextDecoder;
import com.stringprotect.runtime.decode.StringDecoder;

import java.io.ByteArrayInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.math.BigInteger;
import java.util.HashSet;
import java.util.logging.Logger;

public class ChunkParser {
    private static final Logger logger = Logger.getLogger(ChunkParser.class.getName());
    private final byte[] data;
    private final CountingChunkStream stream;
    private final AxmlDataReader reader;
    /**
     * Header of the current chunk, replaced by each readChunkHeader() call.
     */
    private ChunkHeader chunk;
    private final IdMapper resolver;

    /**
     * Reads from a stream over the same array that later receives the id positions.
     */
    public ChunkParser(byte[] data, IdMapper idMapper) {
        this.stream = new CountingChunkStream(new ByteArrayInputStream(data));
        this.reader = new AxmlDataReader(new BufferedInputReader(this.stream));
        this.data = data;
        this.resolver = idMapper;
    }

    // Skips a configuration block, reading only the fields present for its size
    private void readHeader() throws IOException {
        // headerSize counts the whole block including this int and must be at least 28 and no
        // larger than the data.
        int headerSize = this.reader.readInt(); //Header size
        int p = 28;
        if (headerSize < 28) {
            throw new RuntimeException(TextDecoder.decode(new byte[0], 248));
        }
        if (headerSize > this.data.length) {
            throw new IOException("Invalid config header size: " + headerSize);
        }
        // These fixed fields, together with the size int, take exactly 28 bytes, the value p
        // starts at.
        this.reader.readShort();
        this.reader.readShort();
        this.reader.readByte();
        this.reader.readByte();
        this.reader.readByte();
        this.reader.readByte();
        this.reader.readByte();
        this.reader.readByte();
        this.reader.readUnsignedShort();
        this.reader.readByte();
        this.reader.readByte();
        this.reader.readByte();
        this.reader.skipBytes(1);
        this.reader.readShort();
        this.reader.readShort();
        this.reader.readShort();
        this.reader.skipBytes(2);
        // Each optional group is read only when headerSize reaches its end, moving p to 32, 36,
        // 48, 52 or 56.
        if (headerSize >= 32) {
            this.reader.readByte();
            this.reader.readByte();
            this.reader.readShort();
            p = 32;
        }
        if (headerSize >= 36) {
            this.reader.readShort();
            this.reader.readShort();
            p = 36;
        }
        if (headerSize >= 48) {
            this.readString(4).toCharArray();
            this.readString(8).toCharArray();
            p = 48;
        }
        if (headerSize >= 52) {
            this.reader.readByte();
            this.reader.readByte();
            this.reader.skipBytes(2);
            p = 52;
        }
        if (headerSize >= 56) {
            this.reader.skipBytes(4);
            p = 56;
        }
        // Bytes past 56 are read and only logged, at fine level when all zero and as a warning
        // otherwise.
        int remain = headerSize - 56;
        if (remain > 0) {
            byte[] buffer = new byte[remain];
            p += remain;
            this.reader.readFully(buffer);
            BigInteger value = new BigInteger(1, buffer);
            if (value.equals(BigInteger.ZERO)) {
                logger.fine(String.format(TextDecoder.decode(new byte[0], 153), 56));
            } else {
                logger.warning(String.format(TextDecoder.decode(new byte[0], 50), 56, headerSize, value));
            }
        }

        // Skips any tail between thresholds: for headerSize 40, p stops at 36 and 4 bytes are
        // skipped.
        remain = headerSize - p;
        if (remain > 0) {
            this.reader.skipBytes(remain);
        }
    }

    /**
     * Body of a type-514 chunk: a byte, three padding bytes, then count ints skipped; a negative
     * count skips nothing.
     */
    private void pushEmpty() throws IOException {
        this.checkChunkType(514);
        this.reader.readUnsignedByte();
        this.reader.skipBytes(3);
        int count = this.reader.readInt();
        this.reader.skipBytes(4 * count);
    }

    /**
     * Passes a leading id at its position, then count pairs of an id followed by an 8-byte value
     * checked by readEntryValue.
     */
    private void readPackage() throws IOException {
        int start = ChunkUtils.getChunkSize(this.reader);
        int headerId = this.reader.readInt();
        ChunkUtils.writeResourceId(this.data, headerId, start, this.resolver);
        int count = this.reader.readInt();
        for (int i = 0; i < count; ++i) {
            int size = ChunkUtils.getChunkSize(this.reader);
            int id = this.reader.readInt();
            ChunkUtils.writeResourceId(this.data, id, size, this.resolver);
            this.readEntryValue();
        }

    }

    private ChunkHeader readChunkHeader() throws IOException {
        this.chunk = ChunkHeader.read(this.reader, this.stream);
        return this.chunk;
    }

    /**
     * Type-515 body: count records of one int plus 256 bytes, after which the next header is read.
     */
    private void popNamespace() throws IOException {
        this.checkChunkType(515);
        int count = this.reader.readInt();
        for (int i = 0; i < count; ++i) {
            this.reader.readInt();
            this.reader.skipBytes(256);
        }
        this.readChunkHeader();
        while (this.chunk.type == 513) {
            this.getDepth();
            this.readChunkHeader();
        }

    }

    /**
     * Handles one type-514 chunk and any directly following ones, then each type-513 chunk; it
     * returns with the first header of another type in chunk.
     */
    private void getDepth() throws IOException {
        this.pushEmpty();
        short type;
        for (type = this.readChunkHeader().type; type == 514; type = this.readChunkHeader().type) {
            this.pushEmpty();
        }
        for (; type == 513; type = this.readChunkHeader().type) {
            this.popFrame();
            // popFrame can end before the chunk does; the remaining bytes up to chunk.end are
            // skipped so the next header is read at the right place.
            if (this.stream.getBytesReadInt() < this.chunk.end) {
                logger.warning(new StringBuilder(TextDecoder.decode(new byte[0], 5)).append(this.chunk.end - this.stream.getBytesReadInt()).append(TextDecoder.decode(new byte[0], 207)).toString());
                this.stream.skip(this.chunk.end - this.stream.getBytesReadInt());
            }
        }

    }

    /**
     * Type-512 chunk: an int, 256 bytes and four ints are passed over before its two string pools.
     */
    private void getTop() throws IOException {
        this.checkChunkType(512);
        this.reader.readInt();
        this.reader.skipBytes(256);
        this.reader.skipInt();
        this.reader.skipInt();
        this.reader.skipInt();
        this.reader.skipInt();
        // Only a header of exactly 288 bytes has this extra int, and a positive value is rejected.
        if (this.chunk.headerSize == 288 && this.reader.readInt() > 0) {
            throw new RuntimeException(StringDecoder.decodeString(new byte[0], 236));
        } else {
            ChunkUtils2.readStringPool(this.reader);
            ChunkUtils2.readStringPool(this.reader);
            this.readChunkHeader();
            boolean result = true;

            // Dispatches nested type-515 and type-514 chunks until another type appears; that
            // header stays in chunk for the next getTop, or ends the walk.
            while (result) {
                switch (this.chunk.type) {
                    case 515:
                        this.popNamespace();
                        break;
                    case 514:
                        this.getDepth();
                        break;
                    default:
                        result = false;
                }
            }
        }
    }

    /**
     * The size read here is checked for sign but not used to skip, so the entry is consumed only
     * by the reads that follow.
     */
    private void readEntry() throws IOException {
        int size = this.reader.readShort();
        if (size < 0) {
            throw new RuntimeException(StringDecoder.decodeString(new byte[0], 221));
        } else {
            short flags = this.reader.readShort();
            this.reader.readInt();
            // Flag bit 1 selects the id-and-value list of readPackage; without it one value
            // follows.
            if ((flags & 1) == 0) {
                this.readEntryValue();
            } else {
                this.readPackage();
            }

        }
    }

    /**
     * A value must start with size 8 and a zero byte; its type byte then decides whether the int
     * at the recorded position is passed on, which happens for types 1 and 2.
     */
    private void readEntryValue() throws IOException {
        this.reader.checkShort((short) 8);
        this.reader.checkByte((byte) 0);
        byte res0 = this.reader.readByte();
        int valuePos = ChunkUtils.getChunkSize(this.reader);
        int id = this.reader.readInt();
        if (res0 == 1) {
            ChunkUtils.writeResourceId(this.data, id, valuePos, this.resolver);
        }
        if (res0 == 2) {
            ChunkUtils.writeResourceId(this.data, id, valuePos, this.resolver);
        }

    }

    /**
     * Type-513 body: an id byte, a byte, 2 padding bytes, an entry count bounded to data.length /
     * 4 and an entries offset, followed by a configuration block.
     */
    private void popFrame() throws IOException {
        this.checkChunkType(513);
        this.reader.readUnsignedByte();
        this.reader.readByte();
        this.reader.skipBytes(2);
        int ccount = this.reader.readInt();
        if (ccount < 0 || ccount > this.data.length / 4) {
            throw new IOException("Invalid entry count: " + ccount);
        }
        int poco = this.reader.readInt();
        this.readHeader();
        // The index array is expected to end at the entries offset: for offset 1000, entries
        // offset 84 and 5 entries it starts at 1064; a negative difference skips nothing, since
        // skipBytes returns 0 for it.
        int addSkip = this.chunk.offset + poco - 4 * ccount;
        if (addSkip != this.stream.getBytesReadInt()) {
            logger.warning((new StringBuilder(TextDecoder.decode(new byte[0], 86))).append(addSkip - this.stream.getBytesReadInt()).append(StringDecoder.decodeString(new byte[0], 77)).toString());
            this.reader.skipBytes(addSkip - this.stream.getBytesReadInt());
        }

        int[] indices = this.reader.readIntArray(ccount);
        HashSet<Integer> processed = new HashSet<>();

        // Each distinct index other than -1 reads the next entry from the stream in order, so
        // indices [0, -1, 16, 0] read two entries.
        for (int index : indices) {
            if (index != -1 && !processed.contains(index)) {
                this.readEntry();
                processed.add(index);
            }
        }

    }

    /**
     * The chunk count read after the first header sets how many type-512 chunks are walked; a
     * missing one fails in getTop's type check.
     */
    public void parse() throws IOException {
        expectAndSkip(2);
        int chunkCount = reader.readInt();
        ChunkUtils2.readStringPool(reader);
        readChunkHeader();
        for (int i = 0; i < chunkCount; i++) {
            getTop();
        }
    }

    /**
     * Always consumes exactly len bytes: it stops at the first zero byte and skips the rest, so
     * "ab\0x" with len 4 reads three bytes, returns "ab" and skips one; with no zero byte the
     * final skip is of -1 and does nothing.
     */
    private String readString(int len) throws IOException {
        int l = len;
        StringBuilder buffer = new StringBuilder(16);
        while (true) {
            --len;
            if (l == 0) {
                break;
            }
            // Bytes are sign-extended before the char cast, so values above 127 become chars from
            // U+FF80 up.
            short val = (short) this.reader.readByte();
            if (val == 0) {
                break;
            }
            buffer.append((char) val);
            l = len;
        }
        this.reader.skipBytes(len);
        return buffer.toString();
    }

    /**
     * Reads the next header and throws a RuntimeException if its type is not the expected one.
     */
    private void expectAndSkip(int type) throws IOException {
        readChunkHeader();
        if (this.chunk.type != type) {
            checkChunkType(type);
        }
    }

    private void checkChunkType(int type) {
        if (this.chunk.type != type) {
            throw new RuntimeException(String.format(StringDecoder.decodeString(new byte[0], 157), type, this.chunk.type));
        }
    }

    /**
     * Position data for one chunk: offset is the stream count before its type was read and end is
     * offset plus size.
     */
    public static class ChunkHeader {
        public final short type;
        public final int headerSize;
        public final int size;
        public final int offset;
        public final int end;

        public ChunkHeader(short type, int headerSize, int size, int offset) {
            this.type = type;
            this.headerSize = headerSize;
            this.size = size;
            this.offset = offset;
            this.end = offset + size;
        }

        public static ChunkHeader read(AxmlDataReader reader, CountingChunkStream stream) throws IOException {
            int offset = stream.getBytesReadInt();

            short type;
            try {
                type = reader.readShort();
            } catch (EOFException e) {
                // Running out of input at a header yields type -1, which matches no chunk type and
                // ends the walking loops.
                return new ChunkHeader((short)-1, 0, 0, stream.getBytesReadInt());
            }

            return new ChunkHeader(type, reader.readShort(), reader.readInt(), offset);
        }


    }
}
