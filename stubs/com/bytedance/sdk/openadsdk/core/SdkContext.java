// Stand-in for the ad SDK's context hub: it keeps the application context that the SDK is started with.
package com.bytedance.sdk.openadsdk.core;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import com.bytedance.adsdk.ugeno.render.ViewComponent;
import com.bytedance.sdk.openadsdk.api.model.dislike.FilterItem;
import com.bytedance.sdk.openadsdk.core.config.AdInfo3;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.config.TrackingInfo;
import com.bytedance.sdk.openadsdk.core.config2.ConfigSource;
import com.bytedance.sdk.openadsdk.core.config2.SettingsProvider;
import com.bytedance.sdk.openadsdk.core.dislike.filter.FilterGroup;
import com.bytedance.sdk.openadsdk.core.model.AdData;
import com.bytedance.sdk.openadsdk.core.ugeno.model.TemplateModel;
import java.util.ArrayList;
import java.util.Set;
import java.util.function.Function;
import org.json.JSONObject;

public class SdkContext {
    private static volatile Context context;

    public static void init(Context ctx) {
        if (ctx != null) {
            Context app = ctx.getApplicationContext();
            context = app != null ? app : ctx;
        }
    }

    public static Context getContext() {
        return context;
    }

    public static GlobalSettings getSettings() {
        return GlobalSettings.getInstance();
    }

    private static final SdkContext INSTANCE = new SdkContext();
    public Object checkInit() { return null; }
    public Object clear() { return null; }
    public Object fetchDeepLink(TrackingInfo p0, Object p1, String p2, Object p3, int p4, long p5) {
        // No ad service here: the request answers "no ad" through the caller's callback.
        if (p3 instanceof AdLoader.Callback2) ((AdLoader.Callback2<?>) p3).onError(com.bytedance.sdk.openadsdk.TTAdNative.NO_AD, com.bytedance.sdk.openadsdk.TTAdNative.NO_AD_MESSAGE);
        return null;
    }
    public static com.bytedance.sdk.openadsdk.core.SdkContext get() { return INSTANCE; }
    private static volatile com.bytedance.sdk.openadsdk.core.config2.AdConfig adConfig;
    public static synchronized com.bytedance.sdk.openadsdk.core.config2.AdConfig getAdConfig() {
        if (adConfig == null) {
            adConfig = new com.bytedance.sdk.openadsdk.core.settings.SdkSettings();
        }
        return adConfig;
    }
    public static AdLoader getAdLoader() { return AdLoader.NO_AD; }
    public static AdProvider<AdData> getAdProvider() { return null; }
    public static AdService getAdService() { return null; }
    public Set<String> getAllowedSchemes() { return null; }
    public int getCacheLimit() { return 0; }
    public static ViewComponent<View> getComponent(int p0) { return null; }
    public static com.bytedance.sdk.openadsdk.core.config2.AdConfig getConfig() { return getAdConfig(); }
    public TemplateModel getConfig(int p0) { return null; }
    public Object getConfigFlags() { return null; }
    public static ConfigSource getConfigSource() { return getAdConfig(); }
    public String getConfigString() { return null; }
    public Object getConfigValue() { return null; }
    public String getCustomConfig() { return null; }
    public int getDailyShowLimit() { return getSettings().getDailyShowLimit(); }
    public int getFlags() { return 0; }
    public static Function<SparseArray<Object>, Object> getFunction(int p0) { return null; }
    public static com.bytedance.sdk.openadsdk.core.SdkContext getInstance() { return INSTANCE; }
    public JSONObject getPoolSettings() { return null; }
    public long getRequestTimeout() { return 0; }
    public int getRetryLimit() { return 0; }
    public JSONObject getSettingsJson() { return null; }
    /** The SDK's settings (config2.AdConfig is the settings provider, as it is the config source). */
    public static SettingsProvider getSettingsProvider() { return getAdConfig(); }
    public int getTargetApi() { return 0; }
    public JSONObject getVendorConfig() { return null; }
    public com.bytedance.sdk.openadsdk.core.detect.whitescreen.WhiteScreenChecker getWhiteScreenChecker() { return getAdConfig().getParsedCache(); }
    public boolean isAdPlacementValid(String p0) { return false; }
    public boolean isAllowed() { return false; }
    public boolean isArmorEnabled() { return false; }
    public boolean isBroadcastEnabled() { return false; }
    public boolean isCrashEnabled() { return false; }
    public boolean isDeviceInfoCollectEnabled() { return false; }
    public boolean isEnabled(String p0) { return false; }
    public boolean isNetworkOptimized() { return false; }
    public boolean isPluginEnabled() { return false; }
    public boolean isSlotEnabled(String p0) { return false; }
    public boolean isSlotPreferred(Object p0) { return false; }
    public Object preloadAd(AdModel p0, String p1) { return null; }
    public Object query(Object p0) { return null; }
    public AdInfo3 queryAdInfo(AdModel p0, String p1) { return null; }
    public Object queryRewardStatus(JSONObject p0, Object p1) { return null; }
    public Object requestAd(JSONObject p0, Object p1) { return null; }
    public Object sendRedirectRequest(JSONObject p0, Object p1) { return null; }
    public void setFilterOptions(FilterGroup p0, ArrayList<FilterItem> p1) {}
    public static com.bytedance.sdk.openadsdk.core.SdkContext shared() { return INSTANCE; }
    public boolean isCacheEnabled() { return false; }

    private static final TrackSender TRACK_SENDER = new TrackSender();

    public static TrackSender getTrackSender() { return TRACK_SENDER; }

    // Stand-in for the ad network's win/loss notice sender: no notice leaves the device.
    public static class TrackSender {
        public void sendTrackUrl(String url) {}
    }
}
