/*
 * Keeps a registry of config items grouped by key and moves their values between one shared
 * preferences store and incoming JSON. Items join the registry through registerItem. applyJson
 * lets each item whose key appears in a JSON object read from it, commitAll has every registered
 * item write into a single editor that is committed at once, and loadAll or loadItem read stored
 * values back. The preferences handle is created lazily on first use and shared by all of these
 * paths.
 */
package com.kwad.sdk.core.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.obfuscator.strings.decode.StringDecoder;
import com.kwad.sdk.core.config.item.ConfigItem;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.utils.PreferencesUtils;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

import org.json.JSONObject;

public final class ConfigManager {

    /**
     * Maps a config key to every item registered under it, since several items may share one key;
     * the concurrent map and copy-on-write sets let the loops below iterate while registration
     * adds entries.
     */
    public static final Map<String, Set<ConfigItem>> itemsByKey
            = new ConcurrentHashMap<>();

    private static SharedPreferences preferences = null;

    /**
     * Opens the preferences store on the first call and caches it, so later calls return the same
     * handle; callers still check the result for null before using it.
     */
    private static SharedPreferences getPreferences() {
        if (preferences == null) {
            preferences = PreferencesUtils.getSharedPreferences(
                    StringDecoder.decodeString(new byte[]{}, 108));
        }
        return preferences;
    }

    /**
     * Items with a null or empty key are ignored. A new set is created the first time a key is
     * seen, and adding an item already in the set (by equals) leaves the set unchanged.
     */
    public static <T> void registerItem(@NonNull ConfigItem<T> item) {
        String key = item.getKey();
        if (TextUtils.isEmpty(key)) {
            return;
        }
        Set<ConfigItem> set = getItemSet(key);
        if (set == null) {
            set = new CopyOnWriteArraySet<>();
            itemsByKey.put(key, set);
        }
        set.add(item);
    }

    /**
     * Every item writes through one editor and commit saves synchronously, which blocks on disk
     * I/O, so this belongs off the main thread. Any failure, including one thrown by an item's
     * write, is reported instead of rethrown, and nothing is committed if writeAll throws
     * part-way.
     */
    @WorkerThread
    public static synchronized void commitAll(Context context) {
        try {
            SharedPreferences preferences = getPreferences();
            if (preferences != null) {
                SharedPreferences.Editor editor = preferences.edit();
                writeAll(editor);
                editor.commit();
            }
        } catch (Throwable e) {
            ServiceProvider.reportSdkCaughtException(e);
        }
    }

    /**
     * Both this and commitAll lock the class, so a load cannot interleave with a commit; read
     * failures are handled per item inside readAll.
     */
    @WorkerThread
    public static synchronized void loadAll(Context context) {
        SharedPreferences preferences = getPreferences();
        if (preferences != null) {
            readAll(preferences);
        }
    }

    @Nullable
    private static Set<ConfigItem> getItemSet(String key) {
        Set<ConfigItem> items = null;
        if (!TextUtils.isEmpty(key)) {
            items = itemsByKey.get(key);
        }
        return items;
    }

    /**
     * Only keys present in the JSON trigger reads, and each matching item then receives the whole
     * object rather than just its own value. Example: with items under keys a and b and JSON
     * containing only a, only a's items read. Exceptions from readFromJson are not caught here.
     */
    public static void applyJson(JSONObject json) {
        if (json == null) {
            return;
        }
        for (String key : itemsByKey.keySet()) {
            Set<ConfigItem> items = itemsByKey.get(key);
            if (items == null || items.isEmpty() || !json.has(key)) {
                continue;
            }
            for (ConfigItem item : items) {
                if (item != null) {
                    item.readFromJson(json);
                }
            }
        }
    }

    /**
     * Null entries are skipped; the shared editor gathers all writes so commitAll can save them in
     * one commit.
     */
    private static void writeAll(SharedPreferences.Editor editor) {
        if (editor != null) {
            for (String key : itemsByKey.keySet()) {
                Set<ConfigItem> items = itemsByKey.get(key);
                if (items != null && !items.isEmpty()) {
                    for (ConfigItem item : items) {
                        if (item != null) {
                            item.writeToEditor(editor);
                        }
                    }
                }
            }
        }
    }

    private static void readAll(SharedPreferences prefs) {
        if (prefs != null) {
            for (String key : itemsByKey.keySet()) {
                Set<ConfigItem> items = itemsByKey.get(key);
                if (items != null && !items.isEmpty()) {
                    for (ConfigItem item : items) {
                        if (item != null) {
                            // The try sits inside the loop so one item's failed read is logged and
                            // later items still load.
                            try {
                                item.readFromPreferences(prefs);
                            } catch (Exception e) {
                                Logger2.printStackTraceOnly(e);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Reads just this one item, whether or not it is registered, and takes no class lock, unlike
     * loadAll; a read error is logged and swallowed.
     */
    public static void loadItem(Context context, ConfigItem<?> item) {
        if (item != null) {
            SharedPreferences prefs = getPreferences();
            if (prefs != null) {
                try {
                    item.readFromPreferences(prefs);
                } catch (Exception e) {
                    Logger2.printStackTraceOnly(e);
                }
            }
        }
    }
}
