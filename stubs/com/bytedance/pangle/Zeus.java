// Stand-in for the plugin framework's host (com.bytedance.pangle.Zeus). The framework that downloads and loads ad plug-ins is not rebuilt:
// it keeps the host application and a table of plug-in records, and loads no plug-in.
package com.bytedance.pangle;

import android.app.Application;

import com.bytedance.pangle.plugin.Plugin;

import java.util.concurrent.ConcurrentHashMap;

public final class Zeus {
    private static volatile Application application;
    private static final ConcurrentHashMap<String, Plugin> PLUGINS = new ConcurrentHashMap<>();

    private Zeus() {
    }

    public static void init(Application app) {
        application = app;
    }

    public static boolean hasInit() {
        return getAppApplication() != null;
    }

    /** The host application; before init, the process's current one. */
    public static Application getAppApplication() {
        if (application == null) {
            try {
                application = (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            } catch (ReflectiveOperationException | RuntimeException ignored) {
            }
        }
        return application;
    }

    /** The record of the plug-in, created on first ask. */
    public static Plugin getPlugin(String packageName) {
        return PLUGINS.computeIfAbsent(packageName, Plugin::new);
    }

    public static boolean isPluginInstalled(String packageName) {
        Plugin p = PLUGINS.get(packageName);
        return p != null && p.isInstalled();
    }

    public static boolean isPluginLoaded(String packageName) {
        Plugin p = PLUGINS.get(packageName);
        return p != null && p.mClassLoader != null;
    }

    /** No plug-in code is loaded here. */
    public static boolean loadPlugin(String packageName) {
        return isPluginLoaded(packageName);
    }

    public static void unInstallPlugin(String packageName) {
        PLUGINS.remove(packageName);
    }
}
