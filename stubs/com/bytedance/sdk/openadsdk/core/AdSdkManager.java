// Stand-in for the ad SDK's manager hub; it holds no ad service and reports defaults (a default privacy config).
package com.bytedance.sdk.openadsdk.core;

import android.app.Activity;
import android.graphics.Paint;
import android.util.SparseArray;
import com.bytedance.sdk.openadsdk.controller.custom.location.LocationConfig;
import com.bytedance.sdk.openadsdk.core.flag.AdLevelFlags;
import com.bytedance.sdk.openadsdk.core.ugeno.model.TemplateModel;
import java.util.Map;
import java.util.function.Function;
import org.json.JSONObject;

public class AdSdkManager {
    private static final AdSdkManager INSTANCE = new AdSdkManager();
    public Object ensureInit() { return null; }
    public static com.bytedance.sdk.openadsdk.core.AdSdkManager get() { return INSTANCE; }
    private com.bytedance.sdk.openadsdk.core.device2.ActivityTracker activityTracker;
    public synchronized com.bytedance.sdk.openadsdk.core.device2.ActivityTracker getActivityTracker() {
        if (activityTracker == null) {
            // The SDK's start registers its tracker with the application, as here on first use.
            activityTracker = new com.bytedance.sdk.openadsdk.core.device2.ActivityTracker();
            android.content.Context context = SdkContext.getContext();
            if (context != null && context.getApplicationContext() instanceof android.app.Application) {
                ((android.app.Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(activityTracker);
            }
        }
        return activityTracker;
    }
    public int getAdId() { return 0; }
    public AdLevelFlags getAdLevelFlags() { return null; }
    public Object getAppExtra() { return null; }
    public String getAppId() { return null; }
    public String getAppName() { return null; }
    public Function<SparseArray<Object>, Object> getAppStateFunction() { return null; }
    public static AppStateTracker getAppStateTracker() { return null; }
    private final Bridge bridge = new Bridge();
    public Bridge getBridge() { return bridge; }
    public Function<SparseArray<Object>, Object> getBridgeFunction() { return null; }
    public CacheTracker getCacheTracker() { return null; }
    public Function<SparseArray<Object>, Object> getCallbackFunction() { return null; }
    public TemplateModel getConfig() { return null; }
    public Function<SparseArray<Object>, Object> getConfigProvider() { return null; }
    public Object getConfigValue() { return null; }
    public Object getConfigValue(String tag, int sourceType) { return null; }
    public Object getCurrentActivity() { return null; }
    public String getCustomData() { return null; }
    public String getCustomUserId() { return null; }
    public String getDebugHost() { return null; }
    public String getDefaultTemplateSource() { return null; }
    public Function<SparseArray<Object>, Object> getDeleteCacheFunction() { return null; }
    public Object getDetectorOptions() { return null; }
    public String getDeviceId() { return null; }
    public Function<SparseArray<Object>, Object> getDispatcher() { return null; }
    public Function<SparseArray<Object>, Object> getDispatcher(int p0) { return null; }
    public String getErrorCount() { return null; }
    public Function<SparseArray<Object>, Object> getEventBridge() { return null; }
    public Function<SparseArray<Object>, Object> getEventCallback() { return null; }
    public Object getExtraInfo() { return null; }
    public Function<SparseArray<Object>, Object> getFunction() { return null; }
    public Function<SparseArray<Object>, Object> getFunction(int p0) { return null; }
    public String getHost() { return null; }
    public Object getHostContext() { return null; }
    public Function<SparseArray<Object>, Object> getHostFunction() { return null; }
    public Object getInitStatus() { return null; }
    public org.json.JSONObject getInstalledPlugins() { return installedPlugins; }
    private final org.json.JSONObject installedPlugins = new org.json.JSONObject();
    public static com.bytedance.sdk.openadsdk.core.AdSdkManager getInstance() { return INSTANCE; }
    public Function<SparseArray<Object>, Object> getInterceptor() { return null; }
    public Map<String, Object> getKeywordConfig() { return null; }
    public Paint getLayerPaint() { return null; }
    public Object getLoadOption() { return null; }
    // The host's privacy choices: no host hands any in here, so the SDK's readers (DeviceInfoUtils, AdLocationHelper,
    // EventReporter.reportSettings) get one kept default instead of null.
    private final LocationConfig locationConfig = new LocationConfig();
    public LocationConfig getLocationConfig() { return locationConfig; }
    public static com.bytedance.sdk.openadsdk.core.AdSdkManager getManager() { return INSTANCE; }
    public boolean getMaxBatch() { return false; }
    public Object getMediationInfo() { return null; }
    public String getNetworkConfig() { return null; }
    public Object getPluginConfig() { return null; }
    public JSONObject getPluginConfigs() { return null; }
    public Function<SparseArray<Object>, Object> getPluginFunction() { return null; }
    private final PluginStore pluginStore = new PluginStore();
    public PluginStore getPluginStore() { return pluginStore; }
    private final PrivacyConfig privacyConfig = new PrivacyConfig();
    public PrivacyConfig getPrivacyConfig() { return privacyConfig; }
    public Function<SparseArray<Object>, Object> getRequestHandler() { return null; }
    public Object getRuntimeStatus() { return null; }
    public Object getSdkInfo() { return null; }
    public Object getSdkVersion() { return null; }
    public static GlobalSettings getSettings() { return SdkContext.getSettings(); }
    public int getSourceType() { return 0; }
    // The host sets no stats upload figures here: its readers (EventReporter.reportDeviceInfo) get one kept default.
    private final StatsConfig statsConfig = new StatsConfig();
    public StatsConfig getStatsConfig() { return statsConfig; }
    private final StatsStore statsStore = new StatsStore();
    public StatsStore getStatsStore() { return statsStore; }
    private final StatusHolder statusHolder = new StatusHolder();
    public StatusHolder getStatusHolder() { return statusHolder; }
    public Object getTestConfig() { return null; }
    public Object getThemeStatus() { return null; }
    public String getUserId() { return null; }
    public Object initPlugin(String p0, String p1, String p2, Object p3) { return null; }
    public boolean isActionEnabled(Object p0) { return false; }
    public boolean isActivityAllowed(Activity p0) { return false; }
    public boolean isAvailable(Object p0) { return false; }
    public boolean isBlockedNetwork(int p0) { return false; }
    public boolean isCrashDisabled() { return false; }
    public boolean isDebugEnabled() { return false; }
    public boolean isDebugHostEnabled() { return false; }
    public boolean isDeepLinkSkipFlagged() { return false; }
    public boolean isDefaultMode() { return false; }
    public boolean isDeviceInfoAllowed() { return false; }
    public boolean isDisabled() { return false; }
    public boolean isEnabled() { return false; }
    public boolean isEnabled(Object p0) { return false; }
    public boolean isExtraFlagEnabled() { return false; }
    public boolean isFlagEnabled() { return false; }
    public boolean isFlagEnabled(boolean p0) { return false; }
    public boolean isInitialized() { return false; }
    public boolean isLoadEnabled(Object p0) { return false; }
    public boolean isLocalTokenPreferred() { return false; }
    public boolean isLocationAllowed() { return false; }
    public boolean isMainProcess() { return false; }
    public boolean isMinimalMode() { return false; }
    public boolean isPersonalizedAdsAllowed() { return false; }
    public boolean isPrivacyAllowed() { return false; }
    public boolean isPrivacyMode() { return false; }
    public boolean isReady() { return false; }
    public boolean isReportDisabled() { return false; }
    public boolean isReportSwitchOn() { return false; }
    public boolean isSandboxMode() { return false; }
    public boolean isSdkDisabled() { return false; }
    public boolean isSettingsPriority() { return false; }
    public boolean isStyleFourSupported(Object p0) { return false; }
    public boolean isStyleSevenSupported(Object p0) { return false; }
    public boolean isTestMode() { return false; }
    public boolean isTokenRequired() { return false; }
    public boolean isWarmStart() { return false; }
    public Object notifyBridgeCall() { return null; }
    public void onBridgeCall() {}
    public Object playableCacheMaybeChanged() { return null; }
    public Object prepare() { return null; }
    public Object savePluginConfig(String p0, String p1) { return null; }
    public void setDeepLinkSkipFlag(boolean p0) {}
    public void setHost(String p0) {}
    public void setPrimaryOverride(String p0) {}
    public void setSecondaryOverride(String p0) {}
}
