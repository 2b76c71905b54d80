// stand-in for the ad SDK's ConfigItem: only the members its callers use
package com.kwad.sdk.core.config.item;

public class ConfigItem<T> {
    public String getKey() {
        return null;
    }
    public void readFromJson(org.json.JSONObject a0) {
    }
    public void readFromPreferences(android.content.SharedPreferences a0) {
    }
    public void writeToEditor(android.content.SharedPreferences.Editor a0) {
    }
}
