// Stand-in for the ad SDK's ConfigSource: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.config2;

import org.json.JSONObject;

public interface ConfigSource {
    default long getAppId() { return 0; }
    default JSONObject getExtraJson() { return null; }
    default Object loadLocalConfig() { loadSettings(); return null; }
    default void loadSettings() {}
    default void applyConfig(JSONObject p0) {}
    default void onFetchFailed() {}
    default void parseConfig(JSONObject p0) {}
    default Object saveConfig(JSONObject p0) { return null; }
}
