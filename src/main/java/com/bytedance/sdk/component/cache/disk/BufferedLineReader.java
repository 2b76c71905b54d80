/*
 * Reads '\n'-terminated lines from a byte stream through one reusable buffer whose unread bytes
 * lie between pos and end. readLine decodes up to the next newline and moves pos past it, calling
 * fill for more bytes when the buffer is drained, and joins a line that spans refills in a byte
 * stream. readLine and close lock on the stream; close drops the buffer so later reads throw.
 */
package com.bytedance.sdk.component.cache.disk;

import com.textcodec.strings.decoding.StringDecoder;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

public class BufferedLineReader implements Closeable {
    private final InputStream stream;
    private final Charset charset;
    private byte[] buf;
    private int pos;
    private int end;

    public BufferedLineReader(InputStream in, Charset charset) {
        this(in, 8192, charset);
    }

    /**
     * Overwrites buf from index 0, so callers use it only once the bytes before end are consumed;
     * end of input is raised as EOFException.
     */
    private void fill() throws IOException {
        int result = this.stream.read(this.buf, 0, this.buf.length);
        if (result == -1) {
            throw new EOFException();
        } else {
            this.pos = 0;
            this.end = result;
        }
    }

    public static Charset getCharset(BufferedLineReader lineReader) {
        return lineReader.charset;
    }

    @Override
    public void close() throws IOException {
        synchronized (this.stream) {
            if (this.buf != null) {
                this.buf = null;
                this.stream.close();
            }

        }
    }

    /**
     * True only when a multi-buffer line set end to -1 and the next fill threw, because a
     * successful fill resets end.
     */
    public boolean isEndOfStream() {
        return this.end == -1;
    }

    public BufferedLineReader(InputStream in, int bufferSize, Charset charset) {
        // The charset must equal IoUtils.primaryCharset and the size may not be negative.
        if (in != null && charset != null) {
            if (bufferSize < 0) {
                throw new IllegalArgumentException(StringDecoder.decodeString(new byte[]{}, 18));
            } else if (!charset.equals(IoUtils.primaryCharset)) {
                throw new IllegalArgumentException(StringDecoder.decodeString(new byte[]{}, 139));
            } else {
                this.stream = in;
                this.charset = charset;
                this.buf = new byte[bufferSize];
            }
        } else {
            throw null;
        }
    }

    public String readLine() throws IOException {
        synchronized (this.stream) {
            if (this.buf == null) {
                throw new IOException(StringDecoder.decodeString(new byte[]{}, 36));
            } else {
                if (this.pos >= this.end) {
                    this.fill();
                }

                int i;
                for (i = this.pos; i != this.end; ++i) {
                    byte b = this.buf[i];
                    if (b == 10) {
                        // Drop a trailing '\r' before the '\n'.
                        int lineEnd = i != this.pos && this.buf[i - 1] == 13 ? i - 1 : i;
                        // Example: buffer "ab\r\n" at pos 0 finds '\n' at 3, sees 13 at 2, decodes
                        // "ab" and sets pos to 4.
                        String res = new String(this.buf, this.pos, lineEnd - this.pos, this.charset.name());
                        this.pos = i + 1;
                        return res;
                    }
                }

                // No newline is buffered, so the leftover bytes are copied out before fill
                // overwrites buf, with 80 bytes of extra capacity.
                ByteArrayOutputStream out = new ByteArrayOutputStream(this.end - this.pos + 80) {
                    @Override
                    public String toString() {
                        // Strips a final '\r' that ended one buffer while its '\n' opened the
                        // next; buf and count here belong to the output stream.
                        int length = this.count;
                        if (length > 0 && this.buf[length - 1] == 13) {
                            --length;
                        }

                        try {
                            return new String(this.buf, 0, length, BufferedLineReader.getCharset(BufferedLineReader.this).name());
                        } catch (UnsupportedEncodingException e) {
                            throw new AssertionError(e);
                        }
                    }
                };

                while (true) {
                    out.write(this.buf, this.pos, this.end - this.pos);
                    this.end = -1;
                    this.fill();

                    for (i = this.pos; i != this.end; ++i) {
                        if (this.buf[i] == 10) {
                            // Skips an empty write when '\n' is the first byte of the refill.
                            if (i != this.pos) {
                                out.write(this.buf, this.pos, i - this.pos);
                            }

                            this.pos = i + 1;
                            return out.toString();
                        }
                    }
                }
            }
        }
    }
}
