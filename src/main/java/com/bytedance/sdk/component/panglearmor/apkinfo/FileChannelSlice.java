/*
 * Presents a fixed window of a FileChannel as a ByteSource, with every position taken relative to
 * the window's start. narrow and slice make smaller windows that share the same channel and only
 * add to the offset, so no bytes are copied until a read. Each read checks its range with
 * checkRange, then readInto moves the shared channel position and reads while holding a lock on
 * the channel.
 */
package com.bytedance.sdk.component.panglearmor.apkinfo;

import com.guard.text.codec.StringDecoder;

import java.io.EOFException;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.BufferOverflowException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

import app.runtime.strings.codec.internal.TextDecoder;
import app.runtime.text.util.StringBuilderUtil;

public class FileChannelSlice implements ByteSource {
    /**
     * Shared with every slice derived from this one; each read moves its position, so it also
     * serves as the lock in readInto.
     */
    private final FileChannel channel;
    private final long offset;
    private final long length;

    public FileChannelSlice(FileChannel fileChannel, long offset, long length) {
        if (offset < 0) {
            throw new IndexOutOfBoundsException(StringDecoder.decodeString(new byte[]{}, 203) + length);
        }
        if (length < 0) {
            throw new IndexOutOfBoundsException(StringDecoder.decodeString(new byte[]{}, 35) + length);
        }
        this.channel = fileChannel;
        this.offset = offset;
        this.length = length;
    }


    /**
     * create new object based upon this one, with a new offset and length
     *
     * @param start       new start offset, relative to this slice
     * @param sliceLength new length
     * @return this object if the range covers the whole slice, else a new FileChannelSlice object
     */
    public FileChannelSlice narrow(long start, long sliceLength) {
        // Example: for a slice with offset 100 and length 50, narrow(10, 20) yields a slice at
        // absolute offset 110 with length 20, while narrow(0, 50) returns this slice.
        long size = size();
        checkRange(start, sliceLength, size);
        return (start == 0 && sliceLength == size) ? this : new FileChannelSlice(this.channel, offset + start, sliceLength);
    }

    @Override
    public ByteSource slice(long start, long sliceLength) {
        return narrow(start, sliceLength);
    }

    @Override
    public long size() {
        // a length of -1 means the slice runs to the end of the channel
        if (length == -1L) {
            try {
                return channel.size();
            } catch (IOException ignored) {
                // A failed size query is reported as an empty slice instead of an exception.
                return 0L;
            }
        }
        return length;
    }

    public void readInto(long position, int length, ByteBuffer buffer) throws IOException {
        checkRange(position, length, size());
        if (length == 0) {
            return;
        }
        if (length > buffer.remaining()) {
            throw new BufferOverflowException();
        }
        // Turns the slice-relative position into an absolute one: with offset 100 and position 10,
        // five bytes come from channel bytes 110 through 114.
        long pos = offset + position;
        int l = buffer.limit();
        // The limit is cut to exactly the requested bytes so channel.read cannot fill past them,
        // and the finally block restores the caller's limit even when a read fails.
        try {
            ((Buffer) buffer).limit(buffer.position() + length);
            while (length > 0) {
                // Positioning and reading must happen as one step, since another slice of the same
                // channel could move the position in between; the loop repeats because one read
                // may return fewer bytes than asked.
                synchronized (channel) {
                    channel.position(pos);
                    int read = channel.read(buffer);
                    if (read < 0) {
                        throw new EOFException();
                    }
                    pos += (long) read;
                    length -= read;
                }
            }
        } finally {
            ((Buffer) buffer).limit(l);
        }
    }

    @Override
    public ByteBuffer read(long position, int i) throws IOException {
        if (i < 0) {
            throw new IndexOutOfBoundsException(
                    TextDecoder.decode(new byte[]{}, 106) + i);
        } else {
            // The buffer holds exactly i bytes and is flipped after filling, so the caller gets
            // position 0 and limit i.
            ByteBuffer buffer = ByteBuffer.allocate(i);
            readInto(position, i, buffer);
            ((Buffer) buffer).flip();
            return buffer;
        }
    }

    /**
     * Accepts a range only when it lies within [0, size]; a start equal to size with length 0
     * passes and gives an empty read.
     */
    private static void checkRange(long start, long length, long size) {
        if (start < 0) {
            throw new IndexOutOfBoundsException(
                    TextDecoder.decode(new byte[]{}, 202) + start);
        } else if (length < 0) {
            throw new IndexOutOfBoundsException(
                    StringDecoder.decodeString(new byte[]{}, 61) + length);
        } else if (start > size) {
            StringBuilder builder = new StringBuilder(TextDecoder.decode(new byte[]{}, 244));
            builder.append(start);
            StringBuilderUtil.appendLabelAndNumber(new byte[]{}, 50, builder, size);
            throw new IndexOutOfBoundsException(StringBuilderUtil.appendSuffixAndBuild(new byte[]{}, 0, builder));
        } else {
            long end = start + length;
            // A negative end means start plus length overflowed a long, which the comparison with
            // size alone would miss.
            if (end < start) {
                StringBuilder builder = new StringBuilder(StringDecoder.decodeString(new byte[]{}, 105));
                builder.append(start);
                StringBuilderUtil.appendLabelAndNumber(new byte[]{}, 74, builder, length);
                throw new IndexOutOfBoundsException(StringBuilderUtil.appendTailAndBuild(new byte[]{}, 131, builder));
            } else if (end > size) {
                StringBuilder builder = new StringBuilder(TextDecoder.decode(new byte[]{}, 63));
                builder.append(start);
                StringBuilderUtil.appendLabelAndNumber(new byte[]{}, 99, builder, length);
                StringBuilderUtil.appendLabelAndValue(new byte[]{}, 171, builder, size);
                throw new IndexOutOfBoundsException(StringBuilderUtil.appendSuffixAndBuild(new byte[]{}, 135, builder));
            }
        }
    }
}
