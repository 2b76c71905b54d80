/*
 * Saves a string-keyed map to a file and reads it back, using a pair of static stream methods
 * found by reflection when the class loads. On save, the map first passes through
 * XmlMapHelper.beforeSave with this instance's ConfigHolder and encryption flag. On load, the raw
 * map read from the file passes through afterLoad with the same two values. If the reflective
 * lookup fails, every save does nothing and every load returns an empty map.
 */
package com.bytedance.sdk.component.cache.file;

import com.bytedance.sdk.component.codec.base64.XmlMapHelper;
import com.bytedance.sdk.component.service.crypto.ConfigHolder;
import com.bytedance.sdk.component.utils.Logger2;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import app.protect.strings.runtime.decode.StringDecoder;
import com.guard.strings.runtime.SecondaryStringDecoder;

public class FileMapCache implements com.bytedance.sdk.component.cache.DefaultFileSerializer {
    /**
     * Set only by the static initializer; save and load check it before touching the file.
     */
    private static boolean available;
    /**
     * Invoked with a null receiver, so the resolved method has to be static.
     */
    private static Method readObjectMethod;
    private static Method writeObjectMethod;
    private final ConfigHolder encoder;
    /**
     * Passed together with encoder to both beforeSave and afterLoad; the one-argument constructor
     * leaves it false.
     */
    private final boolean encrypted;

    // Resolves the stream read/write methods by reflection; the cache is unavailable if this fails.
    static {
        try {
            Class<?> cls = Class.forName(StringDecoder.decodeString(new byte[]{}, 9));
            readObjectMethod = cls.getDeclaredMethod(StringDecoder.decodeString(new byte[]{}, 21), InputStream.class);
            writeObjectMethod = cls.getDeclaredMethod(SecondaryStringDecoder.decodeString(new byte[]{}, 67), Map.class, OutputStream.class);
            readObjectMethod.setAccessible(true);
            writeObjectMethod.setAccessible(true);
            available = true;
        } catch (Exception e) {
            available = false;
        }
    }

    public static boolean isAvailable() {
        return available;
    }

    public FileMapCache(ConfigHolder configHolder) {
        this.encoder = configHolder;
        this.encrypted = false;
    }

    public FileMapCache(ConfigHolder configHolder, boolean encrypted) {
        this.encoder = configHolder;
        this.encrypted = encrypted;
    }

    @Override
    public void save(Map<String, Object> map, File file) throws IOException {
        // Returns quietly rather than throwing when the cache is unavailable or no file is given.
        if (!available || file == null) {
            return;
        }
        // A null map is written as an empty map, so the file is still created.
        if (map == null) {
            map = new HashMap<>();
        }
        // An existing file is replaced rather than appended to; a new file gets its parent
        // directories created first.
        if (file.exists()) {
            file.delete();
        } else {
            file.getParentFile().mkdirs();
        }
        file.createNewFile();
        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(file);
            // The map written is the one beforeSave returns, not the caller's map.
            writeObjectMethod.invoke(null, new XmlMapHelper().beforeSave(map, this.encoder, this.encrypted), fileOutputStream);
        } catch (Exception e) {
            // Write and reflection failures are logged and swallowed, so the caller gets no
            // exception and the newly created file stays in place.
            Logger2.error(StringDecoder.decodeString(new byte[]{}, 174), SecondaryStringDecoder.decodeString(new byte[]{}, 204) + file, e);
        } finally {
            if (fileOutputStream != null) {
                try {
                    // A failure while closing is ignored, since the write outcome has already been
                    // decided.
                    fileOutputStream.close();
                } catch (IOException e) {
                }
            }
        }
    }

    @Override
    public Map<String, Object> load(File file) {
        // A cache that is unavailable and a file that is absent are both treated as empty data.
        if (!available || !file.exists()) {
            return Collections.emptyMap();
        }
        // An unreadable file returns null, unlike the other failure paths, which return an empty
        // map, so callers must handle both.
        if (!file.canRead()) {
            Logger2.error(SecondaryStringDecoder.decodeString(new byte[]{}, 96), StringDecoder.decodeString(new byte[]{}, 31) + file);
            return null;
        }
        BufferedInputStream bufferedInputStream = null;
        try {
            // Reads through a 49152-byte (48 KiB) buffer.
            bufferedInputStream = new BufferedInputStream(new FileInputStream(file), 49152);
            // The reflected reader returns an untyped Map, which is cast without a check.
            Map map = (Map) readObjectMethod.invoke(null, bufferedInputStream);
            return new XmlMapHelper().afterLoad(map, this.encoder, this.encrypted);
        } catch (Exception e) {
            // Read or transform failures are logged and reported as an empty map.
            Logger2.error(StringDecoder.decodeString(new byte[]{}, 42), SecondaryStringDecoder.decodeString(new byte[]{}, 13) + file, e);
            return Collections.emptyMap();
        } finally {
            if (bufferedInputStream != null) {
                try {
                    bufferedInputStream.close();
                } catch (IOException e) {
                }
            }
        }
    }
}
