// Stand-in for the ad SDK's AdConfigManager: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core;

import org.json.JSONObject;

public class AdConfigManager {
    private static final AdConfigManager INSTANCE = new AdConfigManager();
    private String appId;
    private Object appVersion;
    private String channel;
    private Object configVersion;
    private Object deviceId;
    private int settings;
    public String generateConfigValue() { return null; }
    public String getAppId() { return appId; }
    public Object getAppVersion() { return appVersion; }
    public String getChannel() { return channel; }
    public Object getConfigVersion() { return configVersion; }
    public Object getDeviceId() { return deviceId; }
    public static com.bytedance.sdk.openadsdk.core.AdConfigManager getInstance() { return INSTANCE; }
    public int getSettings() { return settings; }
    public Object refresh() { return null; }
    public static Object report(String p0, JSONObject p1) { return null; }
}
