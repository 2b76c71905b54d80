// stand-in for the ad SDK's SdkConfig2: only the members its callers use
package com.kwad.sdk.core.config;

public class SdkConfig2 {
    public static void checkBannerConfig() {
    }
    // no app config is fetched here: the caller's default stands
    public <T> T getAppConfigData(T defaultValue, com.kwad.sdk.function.Function4<org.json.JSONObject, T> reader) {
        return defaultValue;
    }
    public static Object getBannerAdNum() {
        return null;
    }
    public static boolean getBooleanValue(com.kwad.sdk.core.config.item.BooleanConfigItem a0) {
        return false;
    }
    public static Object getConfig() {
        return null;
    }
    public static java.util.List<String> getConfiguredHosts() {
        return java.util.Collections.emptyList();
    }
    public static int getDefaultRewardDuration() {
        return 0;
    }
    private static com.kwad.sdk.core.config.SdkConfig2 sInstance;
    public static synchronized com.kwad.sdk.core.config.SdkConfig2 getInstance() {
        if (sInstance == null) {
            sInstance = new com.kwad.sdk.core.config.SdkConfig2();
        }
        return sInstance;
    }
    public static int getIntValue(com.kwad.sdk.core.config.item.IntConfigItem a0) {
        return 0;
    }
    public static int getMaterialPreloadSizeKb() {
        return 0;
    }
    public static int getMaxShowCount() {
        return 0;
    }
    public static com.kwad.sdk.core.response.model.SdkConfigData getSdkConfigData() {
        return null;
    }
    public static int getShowIntervalHours() {
        return 0;
    }
    public static int getVideoCacheMode() {
        return 0;
    }
    public static Object getVideoPreCacheSize() {
        return null;
    }
    // no app config is fetched here: the share of a view that must show for it to count as seen
    public static float getVisibleRatio() {
        return 0.5f;
    }
    public static boolean isActionInterceptEnabled() {
        return false;
    }
    public static boolean isDeviceIdForced() {
        return false;
    }
    // no app config is fetched here: a switch stands at its default
    public static boolean isEnabled(com.kwad.sdk.core.config.item.BooleanConfigItem item) {
        return item.getDefaultValue();
    }
    public static boolean isPreloadAllowed() {
        return false;
    }
}
