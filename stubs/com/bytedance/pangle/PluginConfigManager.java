// Stand-in for the plugin framework's plugin-config registry: no plugin is registered here and no decoder is set.
package com.bytedance.pangle;

import org.json.JSONObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class PluginConfigManager {
    private static final PluginConfigManager INSTANCE = new PluginConfigManager();
    private final Map<String, JSONObject> plugins = new ConcurrentHashMap<>();
    private volatile ZeusPluginDecodeCallback decodeCallback;

    private PluginConfigManager() {
    }

    public static PluginConfigManager getInstance() {
        return INSTANCE;
    }

    public Map<String, JSONObject> getPlugins() {
        return plugins;
    }

    public Map<String, JSONObject> getPluginConfigs() {
        return plugins;
    }

    public ZeusPluginDecodeCallback getDecodeCallback() {
        return decodeCallback;
    }
}
