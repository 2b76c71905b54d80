// Stand-in for the ad SDK's SettingsProvider: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.config2;

import org.json.JSONObject;

public interface SettingsProvider {
    default JSONObject getCachedSettings() { return null; }
}
