/*
 * Keeps one HostGuard, one ConfigFetcher and one Entry per integer client id in a process-wide
 * singleton. Each is created on first request, and the same object is returned afterwards. An
 * Entry is built around its id's HostGuard, so its listener and its host-count reset both go
 * through that guard. Lookups are synchronized on the manager, so two threads asking for the same
 * id share one object.
 */
package com.bytedance.sdk.component.config;

import android.content.Context;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/** The remote-config registry: for each client id, its host guard, its config fetcher and its entry. */
public class ConfigManager {

    /** Told when a client's config is refreshed, restored from storage, or fetched. */
    public interface Callback {
        void onRefresh();

        void onRestore();

        void onConfig(JSONObject config);
    }

    /** Stores and reads a client's config values for it. */
    public interface Reporter {
        void report(Context context, Map<String, String> values);

        Object read(Context context, String key, Object defaultValue);
    }

    /** One client's settings in the registry. */
    public static class Entry {
        private final int id;
        private final HostGuard guard;
        private Callback callback;
        private Reporter reporter;
        /**
         * Stays false until setMultiProcess is called.
         */
        private boolean multiProcess;

        Entry(int id, HostGuard guard) {
            this.id = id;
            this.guard = guard;
        }

        public Listener getListener() {
            return guard.getListener();
        }

        public Callback getCallback() {
            return callback;
        }

        public void setCallback(Callback callback) {
            this.callback = callback;
        }

        public Reporter getReporter() {
            return reporter;
        }

        public void setReporter(Reporter reporter) {
            this.reporter = reporter;
        }

        public boolean isMultiProcess() {
            return multiProcess;
        }

        public void setMultiProcess(boolean multiProcess) {
            this.multiProcess = multiProcess;
        }

        /**
         * Names the preferences after the id: client 3 uses remote_config_3.
         */
        public String getPrefsName() {
            return "remote_config_" + id;
        }

        /** A new config is coming in: the host counts gathered under the old one are dropped. */
        public void stopCollecting() {
            guard.clearHostCounts();
        }
    }

    /**
     * Created when the class loads, so getInstance never returns null.
     */
    private static final ConfigManager INSTANCE = new ConfigManager();

    private final Map<Integer, HostGuard> guards = new HashMap<>();
    private final Map<Integer, ConfigFetcher> fetchers = new HashMap<>();
    private final Map<Integer, Entry> entries = new HashMap<>();

    public static ConfigManager getInstance() {
        return INSTANCE;
    }

    /**
     * Returns the HostGuard for the id; the two-argument overload returns the ConfigFetcher.
     */
    public synchronized HostGuard getFetcher(int id) {
        HostGuard guard = guards.get(id);
        if (guard == null) {
            guard = new HostGuard(id);
            guards.put(id, guard);
        }
        return guard;
    }

    /**
     * The context is used only when the fetcher is first created. Later calls with a different
     * context get the existing fetcher.
     */
    public synchronized ConfigFetcher getFetcher(int id, Context context) {
        ConfigFetcher fetcher = fetchers.get(id);
        if (fetcher == null) {
            fetcher = new ConfigFetcher(context, id);
            fetchers.put(id, fetcher);
        }
        return fetcher;
    }

    public ConfigFetcher fetcher(int id, Context context) {
        return getFetcher(id, context);
    }

    /**
     * Calls getFetcher(id) while already holding the lock. Java monitors are reentrant, so this
     * does not block, and the entry shares the same guard that direct callers get.
     */
    public synchronized Entry getEntry(int id) {
        Entry entry = entries.get(id);
        if (entry == null) {
            entry = new Entry(id, getFetcher(id));
            entries.put(id, entry);
        }
        return entry;
    }

    /**
     * Both get and getConfig are plain aliases of getEntry.
     */
    public Entry get(int id) {
        return getEntry(id);
    }

    public Entry getConfig(int id) {
        return getEntry(id);
    }
}
