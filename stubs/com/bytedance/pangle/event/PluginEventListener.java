// Stand-in for the plugin framework's event observer (com.bytedance.pangle.event.PluginEventListener).
package com.bytedance.pangle.event;

import org.json.JSONObject;

public interface PluginEventListener {
    void onEvent(String eventName, JSONObject category, JSONObject metric, JSONObject extra);
}
