/* Stand-in for MMKV's native library (libmmkv.so), which the AAR carries for Android devices only: a
 * Robolectric shadow of the native methods that the app's calls reach, so MMKV's own Java code runs on the
 * test host. Values are kept in memory per MMKV id, for the run (the Application) that called
 * MMKV.initialize, through any later initialize of that run; without that call the stores refuse, as MMKV does. */
package com.host;

import android.content.Context;

import com.tencent.mmkv.MMKV;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

@Implements(MMKV.class)
public class ShadowMMKV {
    /**
     * Gives each mmap id a handle number, counting up from 1; this map is never cleared, so an id
     * keeps its number across runs in one JVM, while stores, keyed by those numbers, is emptied
     * when a new run starts.
     */
    private static final Map<String, Long> handles = new HashMap<>();
    private static final Map<Long, Map<String, Object>> stores = new HashMap<>();
    /**
     * The Application of the run that last called jniInitialize; it is compared by identity with
     * the current Robolectric Application.
     */
    private static Context initializedRun;

    @Implementation
    protected static synchronized void jniInitialize(String rootDir, String cacheDir, int logLevel, boolean logRedirecting) {
        // A repeated initialize within the same Application keeps the stored values; only the
        // first initialize under a new Application drops what earlier runs left behind.
        if (initializedRun != RuntimeEnvironment.getApplication()) stores.clear(); // a new run's first initialize
        initializedRun = RuntimeEnvironment.getApplication();
    }

    @Implementation
    protected static long getMMKVWithID(String mmapID, int mode, String cryptKey, String rootPath, long capacity) {
        // Mode, crypt key, root path and capacity are ignored: every store is an in-memory map
        // found by id alone.
        return handle(mmapID);
    }

    @Implementation
    protected static long getDefaultMMKV(int mode, String cryptKey) {
        // The default store is just the id "mmkv.default", so getMMKVWithID with that id gets the
        // same handle and values.
        return handle("mmkv.default");
    }

    @Implementation
    protected boolean encodeString(long handle, String key, String value) {
        // A null value removes the key, so a later decodeString returns the caller's default and
        // containsKey returns false.
        if (value == null) store(handle).remove(key);
        else store(handle).put(key, value);
        return true;
    }

    @Implementation
    protected String decodeString(long handle, String key, String defaultValue) {
        Object value = store(handle).get(key);
        // A value stored under another type is not converted: after encodeInt(h, "k", 5),
        // decodeString(h, "k", "x") returns "x".
        return value instanceof String ? (String) value : defaultValue;
    }

    @Implementation
    protected boolean encodeInt(long handle, String key, int value) {
        store(handle).put(key, value);
        return true;
    }

    @Implementation
    protected int decodeInt(long handle, String key, int defaultValue) {
        Object value = store(handle).get(key);
        return value instanceof Integer ? (Integer) value : defaultValue;
    }

    @Implementation
    protected boolean encodeBool(long handle, String key, boolean value) {
        store(handle).put(key, value);
        return true;
    }

    @Implementation
    protected boolean decodeBool(long handle, String key, boolean defaultValue) {
        Object value = store(handle).get(key);
        return value instanceof Boolean ? (Boolean) value : defaultValue;
    }

    @Implementation
    protected boolean containsKey(long handle, String key) {
        return store(handle).containsKey(key);
    }

    private static synchronized long handle(String mmapID) {
        requireInitialized();
        // The initialize check comes first, so asking for a handle fails before initialize; the
        // first new id gets 1 and the second gets 2, because size() is read before the insert.
        return handles.computeIfAbsent(mmapID, id -> (long) handles.size() + 1);
    }

    private static synchronized Map<String, Object> store(long handle) {
        requireInitialized();
        // store() holds the class lock only while it finds the map, and callers put and get after
        // the lock is released, so each per-store map is itself concurrent.
        return stores.computeIfAbsent(handle, h -> new ConcurrentHashMap<>());
    }

    /** MMKV's Java side checks its root folder, which stays set from an earlier run; the native side is this run's. */
    private static void requireInitialized() {
        // Both handle() and store() pass through here, so every read and write throws until the
        // current Application's run has initialized.
        if (initializedRun != RuntimeEnvironment.getApplication()) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
    }
}
