// Stand-in for the ad SDK's PluginStore: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core;

public class PluginStore {
    // No plugins are installed here: every level is 0 and a settings update has nothing to refresh.
    public int getLevelByName(String name) { return 0; }
    public void onConfigUpdated() {}
}
