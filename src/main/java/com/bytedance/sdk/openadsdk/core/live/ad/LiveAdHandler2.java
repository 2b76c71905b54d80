/*
 * Base class for live-ad handlers. It validates ad records, turns an ad id into a number, opens an
 * ad's cached live URL through an intent, and merges template parameters into a JSON parameter
 * string. Subclasses supply isLiveMode(), which reportEvent passes to EventReporter. Most callback
 * methods are empty defaults meant to be overridden. dataHandler and sessionKey are volatile, so a
 * value set on one thread is visible to readers on other threads.
 */
package com.bytedance.sdk.openadsdk.core.live.ad;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.SparseArray;

import app.security.strings.codec.runtime.StringDecoder;
import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.config.AdCacheEntry;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.config.TemplateMap;
import com.bytedance.sdk.openadsdk.core.device2.AdUtils2;
import com.bytedance.sdk.openadsdk.core.device2.UrlParams;
import com.bytedance.sdk.openadsdk.core.live.LiveManager;
import com.bytedance.sdk.openadsdk.core.live.validation.LiveEligibility;
import com.bytedance.sdk.openadsdk.core.report.EventReporter;
import com.bytedance.sdk.openadsdk.core.telemetry.ErrorReporter;
import com.guard.strings.codec.TextDecoder;

import java.util.Iterator;
import java.util.Map;
import java.util.function.Function;

import org.json.JSONObject;

public abstract class LiveAdHandler2 implements LiveAdCallback {

    public volatile Function<SparseArray<Object>, Object> dataHandler = null;
    public JSONObject extraParams;
    public volatile String sessionKey;

    public boolean isValidAd(AdModel adModel) {
        if (adModel == null) {
            return false;
        }
        return this.isValidRecord(adModel.getAdId(), adModel.getRecordType());
    }

    /**
     * Result codes: 2 when live status is not 1, 3 when the ad is not eligible, 4 when the intent
     * fails to open. A return of 0 covers both a successful open and a missing model, storage
     * permission, cache entry or URL.
     */
    public int tryOpenLink(AdModel adModel) {
        if (1 != LiveManager.getInstance().getLiveStatus()) {
            return 2;
        }
        if (!LiveEligibility.isEligible(adModel)) {
            return 3;
        }
        if (adModel == null || !AdUtils2.hasStoragePermission(SdkContext.getContext())) {
            return 0;
        }
        AdCacheEntry cacheEntry = adModel.getCacheEntry();
        if (cacheEntry == null) {
            return 0;
        }
        String liveUrl = cacheEntry.getFullUrl();
        if (TextUtils.isEmpty(liveUrl)) {
            return 0;
        }
        Uri uri = Uri.parse(liveUrl);

        Intent intent = new Intent(StringDecoder.decodeString(new byte[]{}, 1));
        intent.setData(uri);

        boolean isOpenSuccess = AdUtils2.openIntentCached(SdkContext.getContext(), intent, true);
        return isOpenSuccess ? 0 : 4;
    }

    /**
     * adModel must be non-null. Returns true if either the record type is 7 or adType is 103.
     */
    public boolean isVideoAd(AdModel adModel, int adType) {
        return adModel.getRecordType() == 7 || adType == 103;
    }

    /**
     * If the model's id is empty, falls back to the id taken from the cached URL's query. A null
     * or non-numeric id makes parseLong throw, which yields 0. Example: an empty id with no
     * matching query key gives null, so the result is 0.
     */
    public long getAdIdLong(AdModel adModel) {
        if (adModel == null) {
            return 0;
        }
        String adId = adModel.getAdId();
        if (TextUtils.isEmpty(adId)) {
            adId = extractLiveId(adModel.getCacheEntry());
        }
        try {
            return Long.parseLong(adId);
        } catch (Exception e) {
            return 0;
        }
    }

    @Override
    public void setDataHandler(Function<SparseArray<Object>, Object> handler) {
        // A null handler is ignored, so any existing handler is kept.
        if (handler == null) {
            return;
        }
        this.dataHandler = handler;
    }

    @Override
    public boolean isValidRecord(String adIdStr, int recType) {
        if (TextUtils.isEmpty(adIdStr)) {
            return false;
        }
        try {
            // 验证 adId 是否合法
            long adId = Long.parseLong(adIdStr);
            // Example: "0" returns false, "abc" throws and returns false, and "12" with recType 7
            // returns true.
            if (adId <= 0) return false;

            // 验证 record 是否在有效值范围内
            switch (recType) {
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                case 8:
                    return true;
                default:
                    return false;
            }
        } catch (Exception e) {
            // 格式不合法
            return false;
        }
    }

    public String extractLiveId(AdCacheEntry cacheEntry) {
        if (cacheEntry == null) {
            return null;
        }

        String liveUrl = cacheEntry.getFullUrl();
        if (TextUtils.isEmpty(liveUrl)) {
            return null;
        }
        // Only URLs that start with one of the two prefixes are parsed; any other URL yields null.
        if (!liveUrl.startsWith(StringDecoder.decodeString(new byte[]{}, 25))
                && !liveUrl.startsWith(StringDecoder.decodeString(new byte[]{}, 101))) {
            return null;
        }
        Map<String, String> kvs = UrlParams.parseQuery(liveUrl);
        return kvs != null ? kvs.get(TextDecoder.decodeString(new byte[]{}, 217)) : null;
    }

    /**
     * Template values overwrite matching keys in oriParams. Example: {"a":1} merged with
     * {"a":2,"b":3} gives {"a":2,"b":3}. Any failure returns oriParams unchanged after logging and
     * reporting, such as oriParams not being valid JSON or the map value not being a String.
     */
    public String mergeExtraParams(AdModel adModel, String oriParams, Map map) {
        if (map == null) {
            return oriParams;
        }
        try {
            String templateId = (String) map.get(TextDecoder.decodeString(new byte[]{}, 30));
            if (TextUtils.isEmpty(templateId)) {
                return oriParams;
            }
            String extraParam = TemplateMap.getTemplateUrl(adModel, templateId);
            if (TextUtils.isEmpty(extraParam)) {
                return oriParams;
            }
            JSONObject oriParamsJson = new JSONObject(oriParams);
            JSONObject extraParamsJson = new JSONObject(extraParam);
            Iterator<String> keys = extraParamsJson.keys();
            while (keys.hasNext()) {
                String s = keys.next();
                oriParamsJson.putOpt(s, extraParamsJson.opt(s));
            }
            return oriParamsJson.toString();
        } catch (Exception ex) {
            Logger2.logError(TextDecoder.decodeString(new byte[]{}, 249), ex);
            ErrorReporter.getInstance().reportError(StringDecoder.decodeString(new byte[]{}, 57), ex);
        }
        return oriParams;
    }

    @Override
    public void onAdShown(AdModel ad) {
    }

    @Override
    public void onAdEvent(String event, AdModel adModel, long time) {
    }

    @Override
    public long getCurrentPosition() {
        // Returns -1 by default; subclasses that track playback override this.
        return -1;
    }

    public void onUrlChanged(String url) {
    }

    @Override
    public void release() {
    }

    public abstract boolean isLiveMode();

    /**
     * The live flag is taken from the subclass's isLiveMode() on each call.
     */
    public void reportEvent(AdModel adModel, String event, int width, int height, int duration) {
        EventReporter.reportVideoState(adModel, event, width, height, duration, isLiveMode());
    }
}
