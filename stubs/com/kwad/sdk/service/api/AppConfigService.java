// stand-in for the ad SDK's AppConfigService: only the members its callers use
package com.kwad.sdk.service.api;

public class AppConfigService {
    public String getAdLogConfigJson() {
        return null;
    }
    // no app config is fetched here: the caller's default stands
    public <T> T getAppConfigData(T defaultValue, com.kwad.sdk.functions.Function<org.json.JSONObject, T> reader) {
        return defaultValue;
    }
    public int getIntentFlags(String a0) {
        return 0;
    }
    public int getMaxIpLatency() {
        return 0;
    }
    public int getSettingLevel() {
        return 0;
    }
    public boolean isHttpDnsEnabled() {
        return false;
    }
    public boolean isInstallPromptAllowed() {
        return false;
    }
    public boolean isOtherListProbeEnabled() {
        return false;
    }
    public boolean isSwitchInfoEnabled() {
        return false;
    }
    public boolean isThresholdInfoEnabled() {
        return false;
    }
}
