/*
 * Stores byte arrays on disk through an LruDiskCache opened in the constructor, keyed by strings,
 * and exposes them through the Request2 methods. Writes go through an editor that is written,
 * committed and then flushed; reads take a snapshot and either stream or copy its value. If
 * opening the cache fails the field stays null, and every operation then returns null or false, or
 * does nothing. resize scales the size given at construction, so repeated calls do not compound.
 */
package com.bytedance.sdk.component.cache.disk;

import com.bytedance.sdk.component.load.Request2;
import com.bytedance.sdk.component.load.core.util.Closeables;
import com.bytedance.sdk.component.utils.Logger2;
import com.stringcrypt.runtime.text.StringDecoder;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;

public class DiskCacheStore implements Request2 {
    /**
     * Size limit passed to the constructor; resize always multiplies this original value, never
     * the cache's current limit.
     */
    private long maxSize;
    private LruDiskCache cache;

    public DiskCacheStore(File directory, long size, ExecutorService executor) {
        this.maxSize = size;
        try {
            // Every read and write in this class uses value index 0 of an entry.
            this.cache = LruDiskCache.open(directory, 20210302, 1, size, executor);
        } catch (IOException e) {
            // On failure the cache field stays null, which each method's null check treats as a
            // disabled store.
            Logger2.error(StringDecoder.decodeString(new byte[]{}, 231), e.toString());
        }
    }

    @Override
    public InputStream openStream(String url) {
        if (this.cache == null) {
            return null;
        }
        try {
            LruDiskCache.Snapshot snapshot = this.cache.get(url);
            if (snapshot != null) {
                // The snapshot is left open here, and its stream is handed straight to the caller.
                return snapshot.getInputStream(0);
            }
            return null;
        } catch (IOException e) {
            Logger2.error(app.stringcrypt.runtime.bytes.codec.StringDecoder.decodeString(new byte[]{}, 242), e.getMessage());
            return null;
        }
    }

    @Override
    public boolean put(String url, byte[] bytes) {
        LruDiskCache.Editor editor = null;
        OutputStream out = null;
        try {
            if (this.cache == null || bytes == null || url == null) {
                return false;
            }
            try {
                // A null editor means no write is possible for this key now, so put returns false
                // without touching the cache.
                editor = this.cache.edit(url);
                if (editor == null) {
                    Logger2.error(StringDecoder.decodeString(new byte[]{}, 47), app.stringcrypt.runtime.bytes.codec.StringDecoder.decodeString(new byte[]{}, 182) + url + app.stringcrypt.runtime.bytes.codec.StringDecoder.decodeString(new byte[]{48, 76, 98, 86, 115, 100, 87, 79, 43, 72, 77, 49, 78, 110, 98, 80, 52, 115, 122, 72, 74, 73, 82, 121, 112, 97, 119, 73, 10}, 62));
                    return false;
                }
                out = editor.newOutputStream(0);
                // The cache hands out a shared sink stream when the entry cannot be written
                if (out == LruDiskCache.NULL_OUTPUT_STREAM) {
                    Logger2.error(StringDecoder.decodeString(new byte[]{}, 227), app.stringcrypt.runtime.bytes.codec.StringDecoder.decodeString(new byte[]{}, 167) + url + StringDecoder.decodeString(new byte[]{50, 84, 55, 83, 55, 108, 26, -111, -41, -44, -108, 45, 11, 52, 58, -63, 97, -74, 97, 112, -56, -85, 45, -67, -23, 31, 40, 56, -35}, 153));
                    return false;
                }
                out.write(bytes);
                // put returns true only after write, commit and flush all succeed; an IOException
                // from any of them is caught below and the edit is aborted.
                editor.commit();
                this.cache.flush();
                return true;
            } catch (IOException e) {
                Logger2.error(app.stringcrypt.runtime.bytes.codec.StringDecoder.decodeString(new byte[]{}, 119), e.toString());
                if (editor != null) {
                    try {
                        // A failed abort is ignored because put already reports false.
                        editor.abort();
                    } catch (IOException e2) {
                    }
                }
                return false;
            }
        } finally {
            // Closes the value stream on every exit path, including the early returns.
            Closeables.closeQuietly(out);
        }
    }

    public boolean contains(String key) {
        if (this.cache == null) {
            return false;
        }
        LruDiskCache.Snapshot snapshot = null;
        try {
            snapshot = this.cache.get(key);
            // Existence is judged by obtaining a snapshot, which finally closes so the check holds
            // nothing open.
            return snapshot != null;
        } catch (IOException e) {
            Logger2.error(StringDecoder.decodeString(new byte[]{}, 202), e.getMessage());
            return false;
        } finally {
            Closeables.closeQuietly(snapshot);
        }
    }

    public byte[] read(String key) {
        InputStream input = null;
        ByteArrayOutputStream output = null;
        try {
            // A missing cache or a null key yields null, as does a missing entry.
            if (this.cache != null && key != null) {
                try {
                    LruDiskCache.Snapshot snapshot = this.cache.get(key);
                    if (snapshot == null) {
                        Closeables.closeQuietly(input);
                        Closeables.closeQuietly(output);
                        return null;
                    }
                    input = snapshot.getInputStream(0);
                    if (input != null) {
                        output = new ByteArrayOutputStream();
                        // Copies the value in 1024-byte chunks; a 2500-byte entry is read as 1024,
                        // 1024 and 452 bytes, then -1 ends the loop.
                        byte[] buffer = new byte[1024];
                        while (true) {
                            int read = input.read(buffer);
                            if (read == -1) {
                                break;
                            }
                            output.write(buffer, 0, read);
                        }
                    }
                    byte[] array = output.toByteArray();
                    Closeables.closeQuietly(input);
                    Closeables.closeQuietly(output);
                    return array;
                } catch (IOException e) {
                    Logger2.error(app.stringcrypt.runtime.bytes.codec.StringDecoder.decodeString(new byte[]{}, 191), e.toString());
                    Closeables.closeQuietly(input);
                    Closeables.closeQuietly(output);
                    return null;
                }
            }
            return null;
        } catch (Throwable th) {
            Closeables.closeQuietly(input);
            Closeables.closeQuietly(output);
            throw th;
        }
    }

    @Override
    public void resize(double start) {
        if (this.cache == null) {
            return;
        }
        // With maxSize 20,000,000 and start 0.5 the limit becomes 10,000,000; the cast truncates
        // any fraction.
        this.cache.setMaxSize((long) (this.maxSize * start));
    }

    @Override
    public boolean containsKey(Object url) {
        // The cast expects a String key; any other type throws ClassCastException.
        return contains((String) url);
    }

    @Override
    public Object get(Object key) {
        return read((String) key);
    }
}
