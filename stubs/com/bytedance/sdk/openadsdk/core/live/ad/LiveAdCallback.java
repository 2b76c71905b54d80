// Stand-in for the ad SDK's LiveAdCallback: what the SDK asks of its live-room handlers. Its two implementers (LiveAdHandler and the
// LiveAdLoader/LivePreloader pair) name the same members differently; each pair of names below answers through the one the implementer defines.
package com.bytedance.sdk.openadsdk.core.live.ad;

import android.content.Context;
import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.live.event.AdLiveEventHandler;
import com.bytedance.sdk.openadsdk.core.live.jsbridge.JsCallback;
import com.bytedance.sdk.openadsdk.crash.TypeHolder;

import java.util.Map;
import java.util.function.Function;

import org.json.JSONObject;

public interface LiveAdCallback {
    long getCurrentPosition();
    boolean isValidRecord(String p0, int p1);
    void onAdEvent(String p0, AdModel p1, long p2);
    void onAdShown(AdModel p0);
    void release();
    void setDataHandler(Function<SparseArray<Object>, Object> p0);
    int getState();

    default JSONObject getExtraJson() { return getJsonConfig(); }
    default JSONObject getJsonConfig() { return getExtraJson(); }

    default String getStringParam() { return getSdkVersion(); }
    default String getSdkVersion() { return getStringParam(); }

    default boolean canHandle(AdModel ad) { return isAdValid(ad); }
    default boolean isAdValid(AdModel ad) { return canHandle(ad); }

    default int getPluginStatus() { return getSourceType(); }
    default int getSourceType() { return getPluginStatus(); }
    default int getPlaySetting() { return getSourceType(); }

    default boolean isAvailable() { return isReady(); }
    default boolean isReady() { return isAvailable(); }
    default boolean isInitialized() { return isReady(); }

    default int getLiveStatus(AdModel ad) { return legacyLoad(ad); }
    default int legacyLoad(AdModel ad) { return getLiveStatus(ad); }

    default int handleAdClick(Context context, AdModel ad, Map<String, Object> metadata) { return loadAd(context, ad, metadata); }
    default int loadAd(Context context, AdModel ad, Map<String, Object> metadata) { return handleAdClick(context, ad, metadata); }

    default int handleFallback(Context context, AdModel ad, Map<String, Object> metadata) { return canLoad(context, ad, metadata); }
    default int canLoad(Context context, AdModel ad, Map<String, Object> metadata) { return handleFallback(context, ad, metadata); }

    default int queryDeepLink(AdModel ad, LiveAdListener listener, String landingUrl) { return reportFailure(ad, listener, landingUrl); }
    default int reportFailure(AdModel ad, LiveAdListener listener, String landingUrl) { return queryDeepLink(ad, listener, landingUrl); }

    default int sendCommand(String cmd) { return checkUserToken(cmd); }
    default int checkUserToken(String cmd) { return sendCommand(cmd); }

    default void setTypeHolder(TypeHolder holder) { setLiveInfo(holder); }
    default void setLiveInfo(TypeHolder holder) { setTypeHolder(holder); }

    default void setEnabled(String key, boolean enabled) { notifyAdEvent(key, enabled); }
    default void notifyAdEvent(String key, boolean enabled) { setEnabled(key, enabled); }

    default void reset() { notifyLoaded(); }
    default void notifyLoaded() { reset(); }

    default int applyFlag(AdLiveEventHandler handler, boolean isEnable) { return 0; }
    default int dispatchEvent(JsCallback callback, boolean deeplink) { return 0; }
    default int handleLiveRequest(AdModel ad, LiveRequest request, String scene) { return -1; }
}
