// Stand-in for the ad SDK's ad loader (the network layer): the ad service is not rebuilt, so each request answers "no ad" through the caller's own callback, and no material is fetched.
package com.bytedance.sdk.openadsdk.core;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.api.model.slot.AdRecord;
import com.bytedance.sdk.openadsdk.core.config.AdRequestInfo;
import com.bytedance.sdk.openadsdk.core.config.AdResponse;
import com.bytedance.sdk.openadsdk.core.config.ReportData;

public interface AdLoader {
    /** The loader that SdkContext hands out. */
    AdLoader NO_AD = new AdLoader() {};

    default void loadAd(AdRecord record, Object slotInfo, int type, Callback callback) {
        if (callback != null) callback.onError(TTAdNative.NO_AD, TTAdNative.NO_AD_MESSAGE, new ReportData());
    }
    default void loadAd(Object slotId, Object adSlot, int retryCount, Listener listener) {
        if (listener != null) listener.onError(TTAdNative.NO_AD, TTAdNative.NO_AD_MESSAGE, new ReportData());
    }
    default void loadAd(String adId, String rawJson, LoadListener listener) {
        if (listener != null) listener.onResult(false, 0L, 0L);
    }
    default void loadAds(Object record, AdRequestInfo requestInfo, int type, LoadCallback callback) {
        if (callback != null) callback.onError(TTAdNative.NO_AD, TTAdNative.NO_AD_MESSAGE, new ReportData());
    }
    public static interface Callback {
        void onSuccess(AdResponse response, ReportData reportData);
        void onError(int code, String message, ReportData reportData);
    }
    public static interface Callback2<T> {
        void onSuccess(T result);
        void onError(int code, String message);
    }
    public static interface Listener {
        default void onSuccess(AdResponse response, ReportData reportData) {}
        default void onError(int code, String message, ReportData reportData) {}
        default void onSuccess(AdResponseParser.Result result) {}
        default void onError(int code, String message) {}
    }
    public static interface LoadCallback {
        void onSuccess(AdResponse response, ReportData reportData);
        void onError(int code, String message, ReportData reportData);
    }
    public static interface LoadListener {
        void onResult(boolean success, long duration, long loaded);
    }
}
