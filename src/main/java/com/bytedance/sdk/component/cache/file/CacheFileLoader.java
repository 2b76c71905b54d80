/*
 * Reads a cache file through one of several readers, chosen from the file's name and from whether
 * a sibling file exists, and writes it back only through PropertiesCache. load reads the file
 * directly as properties when its name ends with one suffix. Otherwise it first tries a sibling
 * file whose name is the entry name plus a suffix, then FileMapCache or XmlMapStore for names with
 * a second suffix, and otherwise returns an empty map. save adds the suffix when it is missing and
 * delegates.
 */
package com.bytedance.sdk.component.cache.file;

import com.bytedance.sdk.component.cache.DefaultFileSerializer;
import com.bytedance.sdk.component.service.crypto.ConfigHolder;
import com.textcodec.util.decode.TextDecoder;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.strings.builder.core.StringBuilderUtil;
import app.strings.decoder.core.impl.StringDecoder;

/**
 * Picks how a cache file is read by its name, falling back to the other formats.
 */
public class CacheFileLoader implements DefaultFileSerializer {
    private final ConfigHolder encryptor;
    /**
     * Always false here, so each PropertiesCache this loader creates leaves key names unencrypted
     * and encrypts only values.
     */
    private final boolean encryptKeys;

    public CacheFileLoader(ConfigHolder encryptor) {
        this.encryptor = encryptor;
        this.encryptKeys = false;
    }

    @Override
    public Map<String, Object> load(File entryFile) {
        Map<String, Object> map = null;
        if (entryFile.getName().endsWith(StringDecoder.decode(new byte[]{}, 163))) {
            map = new PropertiesCache(encryptor, encryptKeys).load(entryFile);
        } else {
            String property = entryFile.getParent();
            StringBuilder builder = new StringBuilder().append(entryFile.getName());
            File file2 = new File(property, StringBuilderUtil.appendDecoded(new byte[]{}, 65, builder));
            // An empty sibling file counts as absent, so a zero-length file falls through to the
            // other readers instead of giving an empty result.
            if (file2.exists() && file2.length() > 0) {
                map = new PropertiesCache(encryptor, encryptKeys).load(file2);
            } else {
                if (!entryFile.getName().endsWith(StringDecoder.decode(new byte[]{}, 28))) {
                    // Names that match no known suffix give an empty concurrent map rather than
                    // null, so callers always get a writable map here.
                    map = new ConcurrentHashMap<>();
                } else if (FileMapCache.isAvailable()) {
                    FileMapCache cache = new FileMapCache(encryptor, encryptKeys);
                    map = cache.load(entryFile);
                } else {
                    map = new XmlMapStore(encryptor, encryptKeys).load(entryFile);
                }
            }
        }
        return map;
    }

    @Override
    public void save(Map<String, Object> cache, File entryFile) throws IOException {
        if (!entryFile.getName().endsWith(TextDecoder.decode(new byte[]{}, 75))) {
            String property = entryFile.getParent();
            StringBuilder builder = new StringBuilder().append(entryFile.getName());
            entryFile = new File(property, StringBuilderUtil.appendDecodedSuffix(new byte[]{}, 50, builder));
        }
        // The second argument limits the read permission to the file's owner.
        entryFile.setReadable(true, true);
        PropertiesCache cacheStore = new PropertiesCache(encryptor, encryptKeys);
        cacheStore.save(cache, entryFile);
    }
}
