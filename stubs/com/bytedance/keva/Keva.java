// Stand-in for the Keva storage library's repository (com.bytedance.keva.Keva): a named key-value repository, here kept in the
// SharedPreferences file "keva_<name>" of the context given to KevaBuilder.
package com.bytedance.keva;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class Keva {
    private static final Map<String, Keva> REPOS = new ConcurrentHashMap<>();
    private final SharedPreferences prefs;

    private Keva(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    /** mode 1: shared between processes; 0: this process. Both are one file here. */
    public static Keva getRepo(String name, int mode) {
        Context context = KevaBuilder.getInstance().getContext();
        if (context == null) {
            throw new IllegalStateException("KevaBuilder has no context");
        }
        return REPOS.computeIfAbsent(name, n -> new Keva(context.getSharedPreferences("keva_" + n, Context.MODE_PRIVATE)));
    }

    public static Keva getRepoSync(String name, int mode) {
        return getRepo(name, mode);
    }

    public boolean contains(String key) { return prefs.contains(key); }
    public Map<String, ?> getAll() { return prefs.getAll(); }
    public boolean getBoolean(String key, boolean def) { return prefs.getBoolean(key, def); }
    public float getFloat(String key, float def) { return prefs.getFloat(key, def); }
    public int getInt(String key, int def) { return prefs.getInt(key, def); }
    public long getLong(String key, long def) { return prefs.getLong(key, def); }
    public String getString(String key, String def) { return prefs.getString(key, def); }
    public Set<String> getStringSet(String key, Set<String> def) { return prefs.getStringSet(key, def); }
    public void storeInt(String key, int v) { prefs.edit().putInt(key, v).apply(); }
    public void storeLong(String key, long v) { prefs.edit().putLong(key, v).apply(); }
    public void storeFloat(String key, float v) { prefs.edit().putFloat(key, v).apply(); }
    public void storeBoolean(String key, boolean v) { prefs.edit().putBoolean(key, v).apply(); }
    public void storeString(String key, String v) { prefs.edit().putString(key, v).apply(); }
    public void storeStringSet(String key, Set<String> v) { prefs.edit().putStringSet(key, v).apply(); }
    public void erase(String key) { prefs.edit().remove(key).apply(); }
    public void clear() { prefs.edit().clear().apply(); }
}
