/*
 * Keeps string-keyed boolean flags in a persistent key-value store and mirrors the fresh ones in
 * an in-memory map. Each flag is saved as a JSON record that holds the value and the time it was
 * written. saveEntry writes a record and raises the initialized flag. The next getEntries call
 * then rebuilds memoryCache through loadValidEntries under the class lock and lowers the flag,
 * while later calls return copies of memoryCache. getValue skips the memory map and reads one
 * record from the store, which StoreHolder opens lazily and can first fill from an older
 * preferences file.
 */
package com.bytedance.sdk.openadsdk.core.device2;

import android.net.Uri;
import android.text.TextUtils;

import com.bytedance.sdk.component.codec.base64.Base64Codec;
import com.bytedance.sdk.component.kv.cache.CacheStore;
import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.openadsdk.ats.PrefsHolder;
import com.textcodec.runtime.decode.StringDecoder;
import app.strings.decode.runtime.codec.ByteStringDecoder;
import app.strings.format.runtime.StringBuilderUtil;

import org.json.JSONObject;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 持久化的boolean缓存
 */
public final class BooleanCache {
    /**
     * Starts true so the first getEntries call reads the store; saveEntry raises it after every
     * write and getEntries lowers it after a reload.
     */
    private static AtomicBoolean initialized = new AtomicBoolean(true);
    //缓存
    public static volatile Map<String, Boolean> memoryCache = new ConcurrentHashMap<>();

    private BooleanCache() {
    }

    /**
     * The store opens on first access to StoreHolder, so the migration below runs at most once per
     * process, the first time any method touches the store.
     */
    public static final class StoreHolder {
        //存储
        private static final CacheStore store = PrefsHolder.openStore(ByteStringDecoder.decode(new byte[]{}, 252));

        static {
            File oldStoreFile = PrefsHolder.getPrefsFile(ByteStringDecoder.decode(new byte[]{}, 134));
            if (oldStoreFile.exists() && oldStoreFile.length() > 0) {
                store.loadAll(new CacheStore.Callback2<Map<String, ?>>() {
                    @Override
                    public void onLoaded(Map<String, ?> map) {
                        // SP 迁移到 CacheStore
                        boolean migrated = getStore().contains(ByteStringDecoder.decode(new byte[]{}, 254));
                        Logger2.d(StringDecoder.decodeString(new byte[]{}, 11), ByteStringDecoder.decode(new byte[]{}, 30));
                        // If the marker key is already in the store, nothing is migrated;
                        // otherwise the store is cleared before the old entries are copied in.
                        if (!migrated) {
                            getStore().clear();
                            Base64Codec base64 = new Base64Codec();
                            for (String keyEncode : map.keySet()) {
                                // Entries whose raw key contains the excluded substring are
                                // skipped, as are entries with null values.
                                if (keyEncode.contains(ByteStringDecoder.decode(new byte[]{}, 121))) {
                                    continue;
                                }
                                Object valueObj = map.get(keyEncode);
                                if (valueObj == null) {
                                    continue;
                                }
                                // Both key and value are Base64-decoded; the value is later parsed
                                // as JSON and the key as a Uri, and a key that fails to decode or
                                // lacks the required substring is skipped.
                                String value = String.valueOf(base64.decode(valueObj));
                                String key = base64.decode(keyEncode);
                                if (key == null || !key.contains(StringDecoder.decodeString(new byte[]{}, 235))) {
                                    continue;
                                }
                                try {
                                    Uri uri = Uri.parse(key);
                                    JSONObject jsonObject = new JSONObject(value);
                                    Object enable = jsonObject.opt(key);
                                    // The flag is read from the JSON under the full decoded key
                                    // but stored under the shorter uriToKey form; a bad Uri or bad
                                    // JSON drops only that entry.
                                    getStore().put(uriToKey(uri), String.valueOf(enable));
                                } catch (Exception ignored) {
                                    // ignore
                                }
                            }
                        }
                    }
                });
            }
        }

        public static CacheStore getStore() {
            return store;
        }
    }

    /**
     * Rebuilds memoryCache from every stored record and returns those no older than expire
     * milliseconds. Records older than 259200000 ms (72 hours) are deleted from the store. Records
     * between expire and that limit stay stored but are left out. With expire 3600000, a record
     * written two hours ago is neither returned nor removed. An empty store, or any exception
     * (even one bad record), leaves memoryCache unchanged, and the map built so far is returned.
     */
    public static Map<String, Boolean> loadValidEntries(long expire) {
        Map<String, Boolean> newMemoryCache = new HashMap<>();
        try {
            Map<String, ?> allMaps = StoreHolder.getStore().getAll();
            if (allMaps != null && !allMaps.isEmpty()) {
                for (Map.Entry<String, ?> entry : allMaps.entrySet()) {
                    JSONObject jsonObject = new JSONObject(entry.getValue().toString());
                    long m = jsonObject.getLong(StringDecoder.decodeString(new byte[]{}, 69));
                    long nowTime = System.currentTimeMillis();
                    long d = nowTime - m;
                    String key = entry.getKey();

                    // Age is measured from the stored write time, so a timestamp in the future
                    // gives a negative age and counts as fresh.
                    if (d > 259200000L) {
                        removeEntry(key);
                    } else if (d <= expire) {
                        Object cloneCookie = jsonObject.get(ByteStringDecoder.decode(new byte[]{}, 190));
                        newMemoryCache.put(key, Boolean.parseBoolean(cloneCookie.toString()));
                    }
                }

                if (memoryCache == null) {
                    memoryCache = new ConcurrentHashMap<>();
                } else {
                    memoryCache.clear();
                }

                memoryCache.putAll(newMemoryCache);
            }
        } catch (Throwable t) {
            //ignore
        }
        return newMemoryCache;
    }

    /**
     * Overwrites any earlier record for key with the value and the current time; an empty key is
     * ignored and any failure is swallowed.
     */
    public static void saveEntry(String key, Boolean value) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        try {
            // A null value is stored as an empty string, which Boolean.parseBoolean reads as
            // false.
            String valueStr = value == null ? "" : value.toString();

            JSONObject jsonObject = new JSONObject();
            jsonObject.put(StringDecoder.decodeString(new byte[]{}, 88), valueStr);
            jsonObject.put(StringDecoder.decodeString(new byte[]{}, 114), System.currentTimeMillis());
            // Raising the flag makes the next getEntries reread the store, so the new value is not
            // hidden by a stale memoryCache.
            StoreHolder.getStore().put(key, jsonObject.toString());
            //存储时需要将sp与map同步
            initialized.set(true);
        } catch (Throwable ignored) {

        }
    }

    /**
     * @param expire 过期时间
     */
    public static Map<String, Boolean> getEntries(long expire) {
        // Double-checked on initialized, so only one thread reloads under the class lock. Threads
        // that find the flag lowered skip the lock and copy the entries from the last reload,
        // ignoring their own expire. Any error yields an empty map.
        try {
            if (initialized.get()) {
                synchronized (BooleanCache.class) {
                    if (initialized.get()) {
                        Map<String, Boolean> newMemoryCache = loadValidEntries(expire);
                        initialized.set(false);
                        return newMemoryCache;
                    }
                }
            }
            return new HashMap<>(memoryCache);
        } catch (Throwable ignore) {
            return new HashMap<>();
        }
    }

    /**
     * Returns null when the stored string is missing, empty or not valid JSON, so callers need a
     * single null check.
     */
    private static JSONObject readJson(String key) {
        String raw = StoreHolder.getStore().getString(key, "");
        if (TextUtils.isEmpty(raw)) {
            return null;
        }
        try {
            return new JSONObject(raw);
        } catch (Throwable ignore) {
            return null;
        }
    }

    /**
     * Reads one record straight from the store, ignoring memoryCache and the flag. Returns null
     * for an empty key, a missing record, a record older than expire milliseconds, or any parse
     * error; otherwise it returns true only when the stored text is "true" in any case.
     */
    public static Boolean getValue(String key, long expire) {
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        try {
            JSONObject jsonObject = readJson(key);
            if (jsonObject == null) return null;

            long m = jsonObject.getLong(ByteStringDecoder.decode(new byte[]{}, 51));
            long nowTime = System.currentTimeMillis();
            long d = nowTime - m;
            if (d > expire) {
                return null;
            }

            return Boolean.parseBoolean(jsonObject.getString(ByteStringDecoder.decode(new byte[]{}, 248)));
        } catch (Throwable ignored) {

        }
        return null;
    }

    private static void removeEntry(String key) {
        StoreHolder.getStore().remove(key);
    }

    /**
     * Builds a key from scheme, a separator, host, port and path, dropping query and fragment, so
     * Uris that differ only in those parts share one key; a null uri gives an empty string.
     */
    public static String uriToKey(Uri uri) {
        if (uri == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        sb.append(uri.getScheme());
        sb.append(StringDecoder.decodeString(new byte[]{}, 41));
        sb.append(uri.getHost());
        int port = uri.getPort();
        // getPort returns -1 when the Uri has no explicit port, so the port is appended only when
        // one is present.
        if (port > 0) {
            StringBuilderUtil.appendDecoded(new byte[]{-64}, 5, sb, port);
        }
        String path = uri.getPath();
        if (!TextUtils.isEmpty(path)) {
            sb.append(path);
        }
        return sb.toString();
    }
}
