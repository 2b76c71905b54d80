// Stand-in for the GDT ad SDK: its plugin (the ad service) is not in this build, so the SDK never initialises and every load answers "no ad".
package com.qq.e.comm.managers;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SdkManager {
    public static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
    public static final ExecutorService executor = EXECUTOR;
    private static final SdkManager instance = new SdkManager();
    private final PluginManager pluginManager = new PluginManager();

    public static SdkManager getInstance() {
        return instance;
    }

    /** The SDK initialises only with its plugin, which is not in this build. */
    public boolean isInitialized() {
        return false;
    }

    public String getAppId() {
        return "";
    }

    public String getAppKey() {
        return "";
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public PluginManager getFactoryProvider() {
        return pluginManager;
    }
}
