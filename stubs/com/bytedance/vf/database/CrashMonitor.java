// Stand-in for the crash SDK's record of crash report files (com.bytedance.vf.database.CrashMonitor): which report files came from a crash,
// kept in the app's SharedPreferences.
package com.bytedance.vf.database;

import android.content.Context;
import android.content.SharedPreferences;

import com.bytedance.monitor.core.database.model.FileKeyBuilder;

import java.util.HashSet;
import java.util.Set;

public final class CrashMonitor {
    private static final CrashMonitor INSTANCE = new CrashMonitor();
    private static final String KEY = "crash_files";
    private volatile SharedPreferences prefs;
    private final Set<String> files = new HashSet<>();

    private CrashMonitor() {
    }

    public static CrashMonitor getInstance() {
        return INSTANCE;
    }

    public synchronized void init(Context context) {
        prefs = context.getSharedPreferences("crash_monitor", Context.MODE_PRIVATE);
        files.addAll(prefs.getStringSet(KEY, new HashSet<>()));
    }

    public synchronized void add(FileKeyBuilder record) {
        if (record == null || record.key == null) {
            return;
        }
        files.add(record.key);
        if (prefs != null) {
            prefs.edit().putStringSet(KEY, new HashSet<>(files)).apply();
        }
    }

    public synchronized boolean isCrashFile(String path) {
        return path != null && files.contains(path);
    }
}
