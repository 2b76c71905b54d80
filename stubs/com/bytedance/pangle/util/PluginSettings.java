// Stand-in for the plugin framework's install records (com.bytedance.pangle.util.PluginSettings): plug-in aliases, folders, installed
// versions and dex-opt states, kept in the host's SharedPreferences.
package com.bytedance.pangle.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.bytedance.pangle.Zeus;

public final class PluginSettings {
    private static final PluginSettings INSTANCE = new PluginSettings();

    private PluginSettings() {
    }

    public static PluginSettings getInstance() {
        return INSTANCE;
    }

    private SharedPreferences prefs() {
        return Zeus.getAppApplication().getSharedPreferences("pangle_plugin_settings", Context.MODE_PRIVATE);
    }

    public String getAlias(String pkgName) {
        return prefs().getString("alias_" + pkgName, null);
    }

    public void setAlias(String pkgName, String dir) {
        prefs().edit().putString("alias_" + pkgName, dir).apply();
    }

    public void setPluginDir(String pkgName, String dir) {
        prefs().edit().putString("dir_" + pkgName, dir).apply();
    }

    public void setVersionInstalled(String pkgName, int version, boolean installed) {
        prefs().edit().putBoolean("installed_" + pkgName + "_" + version, installed).apply();
    }

    public boolean isVersionValid(String pkgName, int version) {
        return prefs().getBoolean("installed_" + pkgName + "_" + version, false);
    }

    public void markDexOptState(String key, int version, boolean done) {
        prefs().edit().putBoolean("dexopt_" + key + "_" + version, done).apply();
    }
}
