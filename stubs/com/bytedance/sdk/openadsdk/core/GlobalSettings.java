// Stand-in for the ad SDK's remote settings values (the type of SdkContext.getSettings()): a slot's entry comes from the
// SDK's settings (SdkContext.getAdConfig()); with no settings server, the other switches keep their defaults.
package com.bytedance.sdk.openadsdk.core;

import com.bytedance.sdk.openadsdk.config.privacy.device.LocationConfig;
import com.bytedance.sdk.openadsdk.core.config2.CacheEntry;
import java.util.Set;
import org.json.JSONObject;

public class GlobalSettings {
    private static final GlobalSettings INSTANCE = new GlobalSettings();
    public boolean db() { return false; }
    public String getAppId() { return null; }
    public JSONObject getBaseInfo() { return null; }
    public Boolean getBoolean(String p0, Boolean p1) { return p1 != null ? p1 : false; }
    public int getCacheStorageType() { return 0; }
    public Set<String> getCacheableTypes() { return null; }
    public String[] getCheckClassNames() { return null; }
    /** No settings server sends a daily limit: the most FrequencyConfig2 allows an ad a day (its getDailyLimit). */
    public int getDailyShowLimit() { return 5; }
    public CacheEntry getEntry(String p0) { return SdkContext.getAdConfig().getEntry(p0); }
    public static com.bytedance.sdk.openadsdk.core.GlobalSettings getInstance() { return INSTANCE; }
    public Integer getInt(String p0, Integer p1) { return p1 != null ? p1 : 0; }
    public Object getLivePlayerConfig() { return null; }
    public LocationConfig getLocationConfig() { return null; }
    public Long getLong(String p0, Long p1) { return p1 != null ? p1 : 0L; }
    public int getMaxCacheSizeMb() { return 0; }
    public int getMaxRetryCount() { return 0; }
    public int getMaxUploadSizeMb() { return 0; }
    public int getNetworkMode(String p0) { return 0; }
    public int getProcessMode() { return 0; }
    public long getQueryInterval(String p0) { return 0; }
    public int getRetryInterval() { return 0; }
    public JSONObject getSamplingConfig() { return null; }
    public int getSyncLoadSwitch() { return 0; }
    public int getTemplateCacheLimit() { return 0; }
    public int getTimeoutMillis(String p0) { return 0; }
    public int getTimeoutSeconds() { return 0; }
    public Object getUploadHost() { return null; }
    public int getUploadRetryCount() { return 0; }
    public String getVerifyData() { return null; }
    public int getWebInterceptSwitch() { return 0; }
    public int getWifiOnlyMode() { return 0; }
    public int getWifiOnlySwitch() { return 0; }
    public int getZipMode() { return 0; }
    public boolean isApiEnabled() { return false; }
    public boolean isAudioFocusEnabled() { return false; }
    public boolean isBltEnabled() { return false; }
    public boolean isCached() { return false; }
    public boolean isCollectEnabled() { return false; }
    public boolean isConfigCheckEnabled() { return false; }
    public boolean isDbEnabled() { return false; }
    public boolean isDebug() { return false; }
    public boolean isDensityScaleEnabled() { return false; }
    public boolean isDeviceInfoEnabled() { return false; }
    public boolean isDeviceLevelEnabled() { return false; }
    public boolean isDspAdFilterEnabled() { return false; }
    public boolean isEnabled() { return false; }
    public boolean isEventTypeEnabled() { return false; }
    public boolean isExpressFlagEnabled() { return false; }
    public boolean isFeatureEnabled() { return false; }
    public boolean isLimitedReportMode() { return false; }
    public boolean isOnlineMode() { return false; }
    public boolean isProcessSeparated() { return false; }
    public boolean isReady() { return false; }
    public boolean isReportEnabled() { return false; }
    public boolean isSensorReportEnabled() { return false; }
    public boolean isShowEventEnabled() { return false; }
    public boolean isSpecialSlot(Object p0) { return false; }
    public boolean isTraceEnabled() { return false; }
    public boolean isVideoPreloadAllowed() { return false; }
    public boolean isVideoPreloadEnabled(String p0) { return false; }
    public boolean useSharedHandler() { return false; }
    public int getVideoNetworkMode(int slotType) { return 0; }
    public boolean isPreloadEnabled(int slotType) { return false; }
}
