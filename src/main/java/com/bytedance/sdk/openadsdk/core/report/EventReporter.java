/*
 * Builds ad analytics records and sends them through EventRecord.Builder, which carries a label,
 * placement, tag and event name. Most public methods wrap their arguments in a ResponseCallback
 * and pass it to sendCallback. That callback's write method adds fields to the outgoing record,
 * usually a map or JSON extra that JsonUtils.putAdInfo has enriched, serialized to a string under
 * one key. reportShow and reportAdResult also forward to a configured event URL or to the ad's
 * monitor or tracking URLs, then run follow-up work in the live, token, preload and device-report
 * helpers. The static reportCount field counts shows that get past reportShow's null check.
 */
package com.bytedance.sdk.openadsdk.core.report;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import com.OOoO.ooO.oo.oO;
import com.bytedance.sdk.component.executor.NamedRunnable;
import com.bytedance.sdk.component.storage.cache.CacheStore;
import com.bytedance.sdk.component.utils.AppInfoUtils;
import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.component.utils.NetworkUtils;
import com.bytedance.sdk.openadsdk.api.model.dislike.FilterItem;
import com.bytedance.sdk.openadsdk.api.model.record.AdRecord;
import com.bytedance.sdk.openadsdk.common.JsonUtils;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;
import com.bytedance.sdk.openadsdk.core.AdCoreConfig;
import com.bytedance.sdk.openadsdk.core.AdInfoParser;
import com.bytedance.sdk.openadsdk.core.AdSettings;
import com.bytedance.sdk.openadsdk.core.AdStatsStore;
import com.bytedance.sdk.openadsdk.core.PreloadManager;
import com.bytedance.sdk.openadsdk.core.SdkConfig;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.SdkInfo;
import com.bytedance.sdk.openadsdk.core.brandcontrol.VendorPolicy;
import com.bytedance.sdk.openadsdk.core.config.AdCacheEntry;
import com.bytedance.sdk.openadsdk.core.config.AdConfig2;
import com.bytedance.sdk.openadsdk.core.config.AdConfig3;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.config.AdPlaybackConfig;
import com.bytedance.sdk.openadsdk.core.config.AdStats;
import com.bytedance.sdk.openadsdk.core.config.TrackingInfo;
import com.bytedance.sdk.openadsdk.core.device2.AdUtils2;
import com.bytedance.sdk.openadsdk.core.device2.DeviceInfo2;
import com.bytedance.sdk.openadsdk.core.device2.DeviceInfoUtils;
import com.bytedance.sdk.openadsdk.core.device2.DeviceReporter;
import com.bytedance.sdk.openadsdk.core.device2.ScreenUtils;
import com.bytedance.sdk.openadsdk.core.dislike.filter.FilterGroup;
import com.bytedance.sdk.openadsdk.core.dislike.filter.FilterOption;
import com.bytedance.sdk.openadsdk.core.ext.ExtReporter;
import com.bytedance.sdk.openadsdk.core.live.LiveManager;
import com.bytedance.sdk.openadsdk.core.download.AdCache;
import com.bytedance.sdk.openadsdk.core.multipro.MultiProcessUtils;
import com.bytedance.sdk.openadsdk.core.nativeexpress.NativeExpressHelper;
import com.bytedance.sdk.openadsdk.core.report2.NetworkHelper;
import com.bytedance.sdk.openadsdk.core.cache2.DeviceInfoReporter;
import com.bytedance.sdk.openadsdk.core.video.metrics.LiveMetricsHelper;
import com.bytedance.sdk.openadsdk.util.MainThreadRunner;
import com.bytedance.sdk.openadsdk.vf.token.TokenManager;
import com.bytedance.sdk.openadsdk.stats.callback.ResponseCallback;
import com.bytedance.sdk.openadsdk.crash.InfoUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oo0ooOoo.ooooo000.ooOo0oo0.oO0Ooo.oO0Ooo.oO0Ooo;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every member is static, so the class serves as a set of reporting helpers and is never used
 * through an instance.
 */
public class EventReporter {
    /**
     * Incremented once per reportShow call on a non-null ad. It is written into the show payload,
     * decides the every-fifth-show token event and is passed to DeviceReporter.checkAndReport.
     */
    public static int reportCount;

    /**
     * Adds the ad record's page id to the given JSON only when the page-id feature is on and the
     * record has a non-empty id; eventType is accepted but not used.
     */
    private static void putPageId(AdModel ad, String eventType, JSONObject jsonObject) throws JSONException {
        if (!SdkConfig.isPageIdEnabled()) return;
        AdRecord adRecord = ad.getAdRecord();
        if (adRecord != null) {
            String pageId = adRecord.getPageId();
            if (!TextUtils.isEmpty(pageId)) {
                jsonObject.putOpt(oO0Ooo.oO0Ooo(new byte[]{}, 11), pageId);
            }
        }
    }

    /**
     * Adds the ad's tracking status, device info, app id and ad tag to the extra map, then reports
     * it through sendMapEvent.
     */
    public static void addCommonParams(AdModel ad, String adType, String eventType, Map<String, Object> data) {
        TrackingInfo tracking = ad.getTrackingInfo();
        // A null map is replaced by a fresh one so the common fields are still sent; a non-null
        // map is changed in place, so the caller later sees the added keys.
        if (data == null) {
            data = new HashMap<>();
        }
        // Tracking status is added only when the ad has tracking info; the other three fields are
        // always put.
        if (tracking != null) {
            data.put(oO.oO0Ooo(new byte[]{}, 130), tracking.getStatus());
        }
        data.put(oO.oO0Ooo(new byte[]{}, 14), DeviceInfo2.getInfo());
        data.put(oO.oO0Ooo(new byte[]{}, 252), AdSdkManager.getInstance().getAppId());
        data.put(oO.oO0Ooo(new byte[]{}, 67), ad.getAdTag());
        // sendMapEvent copies this map into a new JSON object, adds ad info and stores it as one
        // string field.
        sendMapEvent(ad, adType, eventType, data);
    }

    /**
     * Same behaviour as sendLog, sendTrack, sendMapLog, sendMapTrack and reportMap: each forwards
     * unchanged to sendMapEvent.
     */
    public static void sendEvent(AdModel ad, String adType, String eventType, Map<String, Object> extra) {
        sendMapEvent(ad, adType, eventType, extra);
    }

    /**
     * Public wrapper around putPageId, so the anonymous callbacks in reportShow and reportAdResult
     * can add the page id.
     */
    public static void sendPageId(AdModel ad, String eventType, JSONObject jsonObject) throws JSONException {
        putPageId(ad, eventType, jsonObject);
    }

    /**
     * Reports an ad impression. It sends a record with a rich show payload, forwards to an event
     * URL or the monitor URLs, and then triggers token, live, deep-link, device, stats, preload
     * and material-cache follow-ups. A null ad returns before anything, including the counter,
     * changes.
     */
    public static void reportShow(AdModel ad, String eventType, Map<String, Object> params, Double price) {
        if (ad == null)
            return;
        // The stats store is prepared before any payload work; the same store is flushed near the
        // end of this method.
        AdStatsStore.ensureInit();
        // Whole seconds now minus AdUtils2.getAdScore(ad), taken once when the show is reported.
        // For example, 2000 s now and a score of 1950 gives 50.0. Non-positive results are sent as
        // 0 further down.
        final float score = Double.valueOf(System.currentTimeMillis() / 1000L - AdUtils2.getAdScore(ad)).floatValue();
        // The sign is computed before the callback and used only if non-null, to append screen
        // info to the show payload.
        String apkSign = DeviceReporter.computeSign(eventType, DeviceInfoUtils.getLastUpdateTime(), AdUtils2.getAdSubType(ad), MultiProcessUtils.isMainProcess());
        // The counter is bumped before the record is built, so the first show sends 1.
        reportCount++;
        // All show details go into jsonObject2, which is stored as a single string field on the
        // record; the score and price fields sit directly on the record.
        sendCallback(ad, eventType, oO0Ooo.oO0Ooo(new byte[]{}, 52), new ResponseCallback() {
            @Override
            public void write(JSONObject jsonObject) throws JSONException {
                JSONObject jsonObject2 = new JSONObject();
                // Device report JSON is built for the enter type derived from eventType and stored
                // as a string, not as a nested object.
                jsonObject2.put(oO0Ooo.oO0Ooo(new byte[]{}, 122), DeviceInfoReporter.createReportJson(SdkContext.getContext(), NativeExpressHelper.toEnterType(eventType)).toString());
                jsonObject2.put(oO.oO0Ooo(new byte[]{}, 209), ad.isClickable() ? 1 : 0);
                jsonObject2.put(oO0Ooo.oO0Ooo(new byte[]{}, 12), ad.getPosId());
                jsonObject2.put(oO0Ooo.oO0Ooo(new byte[]{}, 193), ad.getCreativeId());
                jsonObject2.put(oO0Ooo.oO0Ooo(new byte[]{}, 169), ad.getSourceId());
                // When params is given, a default of 0 is put into the caller's own map if a
                // certain key is missing. Every entry is then copied, so a caller key with the
                // same name replaces the ad fields written above.
                if (params != null) {
                    if (!params.containsKey(oO0Ooo.oO0Ooo(new byte[]{}, 120))) {
                        params.put(oO.oO0Ooo(new byte[]{}, 45), 0);
                    }
                    for (Map.Entry<String, Object> entry : params.entrySet()) {
                        jsonObject2.put(entry.getKey(), entry.getValue());
                    }
                }
                // Milliseconds since AdCoreConfig.startTime on the elapsed-realtime clock, which
                // keeps counting through deep sleep and is not affected by wall-clock changes.
                jsonObject2.put(oO.oO0Ooo(new byte[]{}, 7), SystemClock.elapsedRealtime() - AdCoreConfig.startTime);
                // Sends 1 when the firstLoad flag is false and 0 when it is true.
                jsonObject2.put(oO0Ooo.oO0Ooo(new byte[]{}, 21), !AdCoreConfig.firstLoad.get() ? 1 : 0);
                jsonObject2.put(oO0Ooo.oO0Ooo(new byte[]{}, 190), reportCount);
                String userId = AdSdkManager.getInstance().getUserId();
                // The user id is included only when it is non-empty.
                if (!TextUtils.isEmpty(userId))
                    jsonObject2.put(oO0Ooo.oO0Ooo(new byte[]{}, 74), userId);
                // The privacy and personalization markers are added only when the SDK reports that
                // the matching permission is not allowed; when it is allowed, the keys are absent.
                if (!AdSdkManager.getInstance().isPrivacyAllowed()) {
                    jsonObject2.put(oO0Ooo.oO0Ooo(new byte[]{}, 69), oO0Ooo.oO0Ooo(new byte[]{}, 42));
                }
                if (!AdSdkManager.getInstance().isPersonalizedAdsAllowed()) {
                    jsonObject2.put(oO.oO0Ooo(new byte[]{}, 213), oO.oO0Ooo(new byte[]{}, 74));
                }
                jsonObject2.put(oO0Ooo.oO0Ooo(new byte[]{}, 135), AdSdkManager.getInstance().getSdkVersion());
                jsonObject2.put(oO0Ooo.oO0Ooo(new byte[]{}, 167), VendorPolicy.getInstance().getState());
                EventReporter.sendPageId(ad, eventType, jsonObject2);
                if (apkSign != null) {
                    ScreenUtils.appendScreenInfo(jsonObject2, apkSign);
                }
                jsonObject2.put(oO0Ooo.oO0Ooo(new byte[]{}, 231), LiveManager.getInstance().getLiveId());
                JsonUtils.putAdInfo(jsonObject2, ad);
                jsonObject2.put(oO.oO0Ooo(new byte[]{}, 255), AppInfoUtils.getInfo(SdkContext.getContext()).getValue());
                // The stats-config snapshot is nested into jsonObject2 here. Any field added to
                // jsonObject2 after its toString below would not reach the record.
                reportDeviceInfo(jsonObject2);
                // Runs on each write of this callback, not once per reportShow call.
                ExtReporter.report(ad);
                jsonObject.put(oO0Ooo.oO0Ooo(new byte[]{}, 151), jsonObject2.toString());
                // The !(score > 0) test sends 0 for negative, zero and NaN scores and the score
                // itself otherwise.
                jsonObject.putOpt(oO0Ooo.oO0Ooo(new byte[]{}, 193), !(score > 0.0F) ? 0.0F : score);
                final String adPrice = ad.getPrice();
                // The ad's own price string is parsed only when non-empty; an empty price skips
                // straight to fillPrice.
                if (!TextUtils.isEmpty(adPrice)) {
                    try {
                        double originalPrice = Double.parseDouble(adPrice);
                        // A price of zero or less records 0 and returns from write, so fillPrice
                        // is skipped for this event.
                        if (originalPrice <= 0) {
                            jsonObject.put(oO.oO0Ooo(new byte[]{}, 223), 0);
                            return;
                        }
                        // SDK version codes below 4400 scale the price by 100000, so 0.25 becomes
                        // 25000.0; code 4400 or higher sends 0.25 unchanged.
                        if (SdkConfig.sdkVersionCode < 4400) {
                            originalPrice = originalPrice * 100000;
                        }
                        jsonObject.put(oO.oO0Ooo(new byte[]{}, 64), originalPrice);
                    } catch (Throwable throwable) {
                        jsonObject.put(oO.oO0Ooo(new byte[]{}, 158), 0);
                        Logger2.logError(throwable);
                    }
                }
                fillPrice(ad, price, jsonObject);
            }

            // Adds a bidding price only when the ad's extra map holds a bidding value that parses
            // to 2. An explicit price argument wins; otherwise only ads served from cache use the
            // price stored in the extra map.
            private void fillPrice(AdModel adModel, Double price, JSONObject jsonObject) {
                try {
                    Map<String, Object> map = adModel.getExtraMap();
                    if (map != null) {
                        Object bidding = map.get(oO.oO0Ooo(new byte[]{}, 86));
                        // A missing bidding entry or any value other than 2 leaves the record
                        // without a bidding price; a non-numeric value throws and is swallowed
                        // below.
                        if (bidding == null) {
                            return;
                        } else {
                            int isBidding = Integer.parseInt(bidding.toString());
                            if (isBidding != 2) {
                                return;
                            }
                        }
                        // A non-null caller price is used as is, and the stored price is not
                        // consulted.
                        if (price != null) {
                            jsonObject.put(oO.oO0Ooo(new byte[]{}, 39), price);
                            return;
                        }
                        // Without an explicit price, an ad that was not served from cache gets no
                        // bidding price.
                        if (!adModel.isFromCache()) return;

                        final Object adnPriceObj = map.get(oO0Ooo.oO0Ooo(new byte[]{}, 232));
                        if (adnPriceObj != null) {
                            // A stored price that is not numeric throws here; the catch below
                            // drops it silently.
                            double adnPrice = Double.parseDouble(adnPriceObj.toString());
                            jsonObject.put(oO.oO0Ooo(new byte[]{}, 169), adnPrice);
                        }
                    }
                } catch (Throwable ignore) {

                }
            }
        });
        // This forwarding runs right after the record is handed to the builder and does not depend
        // on the callback.
        String eventUrl = SdkInfo.getEventUrl();
        List<String> targetUrls = ad.getMonitorUrls();
        // With an event URL, the monitor URLs go to NetworkHelper along with title, label, slot
        // and package parameters and a compact event JSON. Without one, a non-empty monitor list
        // is sent as a tagged analytics event listing the URLs.
        if (!TextUtils.isEmpty(eventUrl)) {
            HashMap<String, String> baseParams = new HashMap<>();
            baseParams.put(oO0Ooo.oO0Ooo(new byte[]{}, 152), ad.getTitle());
            baseParams.put(oO0Ooo.oO0Ooo(new byte[]{}, 132), ad.getLabel());
            baseParams.put(oO0Ooo.oO0Ooo(new byte[]{}, 6), ad.getSlotId());
            baseParams.put(oO.oO0Ooo(new byte[]{}, 155), AdUtils2.getAdPackageName(ad));
            NetworkHelper.sendEvent(eventUrl, targetUrls, true, baseParams,
                    buildEventJson(ad, eventType, oO0Ooo.oO0Ooo(new byte[]{}, 76)));
        } else {
            if (targetUrls != null && targetUrls.size() != 0) {
                reportListEvent(ad, targetUrls, eventType, oO.oO0Ooo(new byte[]{}, 37), oO0Ooo.oO0Ooo(new byte[]{}, 52));
            }
        }

        // Every fifth counted show (5, 10, 15 and so on) sends a token event whose text is a fixed
        // prefix followed by the current milliseconds. getInstance is checked for null before use.
        if (reportCount % 5 == 0 &&
                TokenManager.getInstance() != null) {
            TokenManager.getInstance().onEvent(new StringBuilder(oO.oO0Ooo(new byte[]{}, 137))
                    .append(System.currentTimeMillis()).toString());
        }
        // Live ads go to LiveManager; other ads send live metrics only when metrics are enabled
        // for that ad.
        if (LiveManager.getInstance().isLiveAd(ad)) {
            LiveManager.getInstance().reportEvent(oO0Ooo.oO0Ooo(new byte[]{}, 37), ad, 0L);
        } else {
            if (LiveMetricsHelper.isMetricsEnabled(ad))
                LiveMetricsHelper.reportLiveMetrics(oO0Ooo.oO0Ooo(new byte[]{}, 24), ad, 0L);
        }
        // Follow-up steps that run after every reported show, regardless of which forwarding
        // branch was taken above.
        AdUtils2.triggerDeepLinks();
        InfoUtils.refreshDeviceJob();
        LiveManager.getInstance().refresh();
        AdSdkManager.getInstance().getStatsStore().flush();
        // Passes the running show count, with mode 1; reportAdResult calls the same check with 1
        // and 2.
        DeviceReporter.checkAndReport(reportCount, 1);
        // The slot is marked used in the preload manager, and the ad's material is then queued for
        // caching.
        PreloadManager.getInstance().markSlotUsed(ad.getSlotKey());
        AdCache.preloadMaterial(ad);
    }

    /**
     * Alias of sendMapEvent.
     */
    public static void sendLog(AdModel ad, String adType, String eventType, Map<String, Object> extra) {
        sendMapEvent(ad, adType, eventType, extra);
    }

    /**
     * Sends a record without an ad. The parameters map to builder fields as slotId to tag,
     * requestId to event, postback to label and source to placement, so argument order matters at
     * every call site.
     */
    public static void sendRequest(String slotId, String requestId, String postback, String source, ResponseCallback callback) {
        new EventRecord.Builder()
                .label(postback)
                .placement(source)
                .tag(slotId)
                .event(requestId)
                .send(callback);
    }

    /**
     * Alias of sendMapEvent.
     */
    public static void sendTrack(AdModel ad, String adType, String eventType, Map<String, Object> extra) {
        sendMapEvent(ad, adType, eventType, extra);
    }

    /**
     * Sends a duration at the top level and the extra JSON as a string. putAdInfo adds ad info to
     * the caller's own extra object before it is serialized.
     */
    public static void reportTimedEvent(final AdModel ad, String adType, String eventType, final long duration, final JSONObject extra) {
        if (ad == null) return;
        sendCallback(ad, adType, eventType, new ResponseCallback() {
            @Override
            public void write(JSONObject jsonObject) throws JSONException {
                jsonObject.put(oO0Ooo.oO0Ooo(new byte[]{}, 4), duration);
                JsonUtils.putAdInfo(extra, ad);
                jsonObject.put(oO.oO0Ooo(new byte[]{}, 204), extra.toString());
            }
        });
    }

    /**
     * Alias of sendMapEvent.
     */
    public static void sendMapLog(AdModel ad, String adType, String eventType, Map<String, Object> extra) {
        sendMapEvent(ad, adType, eventType, extra);
    }

    /**
     * Sends a record that carries only the builder fields, because no callback adds a payload;
     * identical to reportBasic.
     */
    public static void reportSimple(AdModel ad, String adType, String eventType) {
        sendCallback(ad, adType, eventType, null);
    }

    /**
     * Here eventType fills the tag and a fixed name fills the event. The payload is the value plus
     * an empty JSON object serialized as the string "{}".
     */
    public static void reportLongValue(AdModel ad, String eventType, final long value) {
        sendCallback(ad, eventType, oO0Ooo.oO0Ooo(new byte[]{}, 49), new ResponseCallback() {
            @Override
            public void write(JSONObject jsonObject) throws JSONException {
                jsonObject.put(oO.oO0Ooo(new byte[]{}, 39), value);
                JSONObject jSONObject = new JSONObject();
                jsonObject.putOpt(oO0Ooo.oO0Ooo(new byte[]{}, 48), jSONObject.toString());
            }
        });
    }

    /**
     * Passes the caller's JSON through the builder's extra field, not through a callback; a null
     * ad sends nothing.
     */
    public static void sendJsonLog(AdModel ad, String adType, String eventType, JSONObject jsonObject) {
        if (ad == null) return;
        new EventRecord.Builder()
                .label(ad.getLabel())
                .placement(ad.getPlacementId())
                .tag(adType)
                .event(eventType)
                .extra(jsonObject)
                .send(null);
    }

    /**
     * Alias of sendMapEvent.
     */
    public static void sendMapTrack(AdModel ad, String adType, String eventType, Map<String, Object> extra) {
        sendMapEvent(ad, adType, eventType, extra);
    }


    /**
     * Central path for ad-based records: label and placement come from the ad, tag and event from
     * the arguments, and the optional callback fills the payload. A null ad sends nothing.
     */
    public static void sendCallback(AdModel ad, String adType, String eventType, ResponseCallback callback) {
        if (ad == null) return;
        new EventRecord.Builder()
                .label(ad.getLabel())
                .placement(ad.getPlacementId())
                .tag(adType)
                .event(eventType)
                .send(callback);
    }

    /**
     * Reports a playback duration under a fixed event name, with eventType as the tag, together
     * with a small nested config object carrying ad info.
     */
    public static void reportElapsed(AdModel ad, String eventType, final long duration) {
        sendCallback(ad, eventType, oO0Ooo.oO0Ooo(new byte[]{}, 37), new ResponseCallback() {
            @Override
            public void write(JSONObject jsonObject) throws JSONException {
                JSONObject playbackConfig = new JSONObject();
                playbackConfig.putOpt(oO0Ooo.oO0Ooo(new byte[]{}, 54), oO0Ooo.oO0Ooo(new byte[]{}, 108));
                playbackConfig.putOpt(oO.oO0Ooo(new byte[]{}, 42), 0);
                JsonUtils.putAdInfo(playbackConfig, ad);
                jsonObject.putOpt(oO0Ooo.oO0Ooo(new byte[]{}, 105), playbackConfig);
                // For example, 900000 ms is sent as 600000, and 45000 ms is sent unchanged.
                jsonObject.put(oO0Ooo.oO0Ooo(new byte[]{}, 4), Math.min(duration, 10 * 60 * 1000L)); // Cap duration at 10 minutes
            }
        });
    }

    /**
     * Stores the caller's JSON as a string under one key; a null ad or null extra sends nothing.
     */
    public static void sendJsonEvent(final AdModel ad, String eventType, final JSONObject extra) {
        if (ad == null || extra == null) return;
        sendCallback(ad, eventType, oO0Ooo.oO0Ooo(new byte[]{}, 117), new ResponseCallback() {
            @Override
            public void write(JSONObject jsonObject) throws JSONException {
                jsonObject.put(oO.oO0Ooo(new byte[]{}, 122), extra.toString());
            }
        });
    }

    /**
     * Combines the builder's extra field with an optional callback, so both can add to the same
     * record.
     */
    public static void sendEventWithCallback(AdModel ad, String adType, String eventType, JSONObject extraJson, ResponseCallback callback) {
        if (ad == null) return;
        new EventRecord.Builder()
                .label(ad.getLabel())
                .placement(ad.getPlacementId())
                .tag(adType)
                .event(eventType)
                .extra(extraJson)
                .send(callback);
    }

    /**
     * A null extra sends the bare record. Otherwise putAdInfo changes the caller's object before
     * it is stored as a string.
     */
    public static void sendEventJson(final AdModel ad, String adType, String eventType, final JSONObject extra) {
        sendCallback(ad, adType, eventType, new ResponseCallback() {
            @Override
            public void write(JSONObject jsonObject) throws JSONException {
                if (extra != null) {
                    JsonUtils.putAdInfo(extra, ad);
                    jsonObject.put(oO.oO0Ooo(new byte[]{}, 68), extra.toString());
                }
            }
        });
    }

    /**
     * Copies the map into a new JSON object, so the caller's map is left untouched; a null map
     * sends the bare record.
     */
    public static void sendMapEvent(AdModel ad, String adType, String eventType, final Map<String, Object> extra) {
        sendCallback(ad, adType, eventType, new ResponseCallback() {
            @Override
            public void write(JSONObject jsonObject) throws JSONException {
                if (extra != null) {
                    JSONObject extJsonObject = new JSONObject();
                    for (Map.Entry<String, Object> entry : extra.entrySet()) {
                        extJsonObject.put(entry.getKey(), entry.getValue());
                    }
                    JsonUtils.putAdInfo(extJsonObject, ad);
                    jsonObject.put(oO0Ooo.oO0Ooo(new byte[]{}, 49), extJsonObject.toString());
                }
            }
        });
    }

    /**
     * Defers map reporting by posting an ExpressStatsTask through MainThreadRunner instead of
     * sending at once.
     */
    public static void postMapEvent(AdModel ad, String eventType, Map<String, Object> extra) {
        MainThreadRunner.post((Runnable) new ExpressStatsTask(oO.oO0Ooo(new byte[]{}, 189), ad, eventType, extra));
    }

    /**
     * Defers reportShow by posting a named runnable through MainThreadRunner, with the same
     * arguments captured.
     */
    public static void postShowEvent(final AdModel ad, final String eventType, final Map<String, Object> extra, final Double price) {
        MainThreadRunner.post(new NamedRunnable(oO0Ooo.oO0Ooo(new byte[]{}, 252)) {
            @Override
            public void run() {
                EventReporter.reportShow(ad, eventType, extra, price);
            }
        });
    }

    /**
     * Sends the URL list as a tagged event whose payload holds the status text, the status, the
     * joined URL string and the URL count.
     */
    private static void reportListEvent(AdModel ad, List<String> impressionUrls, String eventType, String status, String statusText) {
        JSONObject eventData = new JSONObject();
        try {
            eventData.put(oO0Ooo.oO0Ooo(new byte[]{}, 4), statusText);
            eventData.put(oO.oO0Ooo(new byte[]{}, 29), status);
            StringBuilder urlList = new StringBuilder();
            urlList.append(oO0Ooo.oO0Ooo(new byte[]{}, 180));
            int size = impressionUrls.size();
            // The string is a prefix, then each URL. A separator follows every URL except the
            // last, which gets a closing suffix: three URLs give prefix, u1, sep, u2, sep, u3,
            // suffix.
            for (int i = 0; i < size; i++) {
                urlList.append(impressionUrls.get(i));
                if (i == size - 1) {
                    urlList.append(oO0Ooo.oO0Ooo(new byte[]{}, 169));
                } else {
                    urlList.append(oO.oO0Ooo(new byte[]{}, 201));
                }
            }
            eventData.put(oO0Ooo.oO0Ooo(new byte[]{}, 120), urlList.toString());
            eventData.put(oO0Ooo.oO0Ooo(new byte[]{}, 69), size);
        } catch (Exception e) {
        }
        // eventType becomes the tag; the ad's label and placement id become the label and
        // placement.
        sendTaggedEvent(eventType, ad.getLabel(), ad.getPlacementId(), eventData);
    }

    /**
     * Alias of sendMapEvent.
     */
    public static void reportMap(AdModel ad, String adType, String eventType, Map<String, Object> extra) {
        sendMapEvent(ad, adType, eventType, extra);
    }

    /**
     * Wraps a free-text user action into a filter option with a fixed id and registers it as the
     * only chosen option for the ad's filter group; a null ad is ignored.
     */
    public static void reportDislike(AdModel ad, final String userAction) {
        if (ad != null) {
            FilterOption option = new FilterOption();
            option.setId(oO0Ooo.oO0Ooo(new byte[]{}, 102));
            option.setName(userAction);
            EventReporter.reportDislikeChoice(ad.getFilterGroup(), option);
        }
    }

    /**
     * Sends one long value at the top level of the record; a null ad sends nothing.
     */
    public static void reportLong(AdModel ad, String adType, String eventType, final long value) {
        if (ad == null) return;
        sendCallback(ad, adType, eventType, new ResponseCallback() {
            @Override
            public void write(JSONObject jsonObject) throws JSONException {
                jsonObject.put(oO.oO0Ooo(new byte[]{}, 190), value);
            }
        });
    }

    /**
     * eventType is the tag here. The payload nests device report JSON for the derived enter type,
     * the duration and ad info, stored as one string.
     */
    public static void reportTiming(AdModel ad, String eventType, final long duration) {
        sendCallback(ad, eventType, oO0Ooo.oO0Ooo(new byte[]{}, 193), new ResponseCallback() {
            @Override
            public void write(JSONObject jsonObject) throws JSONException {
                JSONObject extraJson = new JSONObject();
                extraJson.put(oO.oO0Ooo(new byte[]{}, 138), DeviceInfoReporter.createReportJson(SdkContext.getContext(), NativeExpressHelper.toEnterType(eventType)).toString());
                extraJson.put(oO.oO0Ooo(new byte[]{}, 218), duration);
                JsonUtils.putAdInfo(extraJson, ad);
                jsonObject.put(oO0Ooo.oO0Ooo(new byte[]{}, 164), extraJson.toString());
            }
        });
    }

    /**
     * Sends onlineTime at the top level and the caller's extra, with ad info added in place, as a
     * string; a null ad or null extra sends nothing.
     */
    public static void reportTimedJson(final AdModel ad, String adType, String eventType, final long onlineTime, final JSONObject extra) {
        if (ad == null || extra == null) return;
        sendCallback(ad, adType, eventType, new ResponseCallback() {
            @Override
            public void write(JSONObject jsonObject) throws JSONException {
                jsonObject.put(oO.oO0Ooo(new byte[]{}, 228), onlineTime);
                JsonUtils.putAdInfo(extra, ad);
                jsonObject.put(oO.oO0Ooo(new byte[]{}, 202), extra.toString());
            }
        });
    }

    /**
     * Sends a fixed event with the status nested in a small JSON string and itemId at the top
     * level. The elapsed-time helpers pass an elapsed milliseconds string as itemId.
     */
    public static void reportIntValue(String itemId, AdModel ad, String adType, final int status) {
        if (ad == null) return;
        sendCallback(ad, adType, oO0Ooo.oO0Ooo(new byte[]{}, 165), new ResponseCallback() {
            @Override
            public void write(JSONObject jsonObject) throws JSONException {
                JSONObject extra = new JSONObject();
                extra.putOpt(oO0Ooo.oO0Ooo(new byte[]{}, 35), status);
                jsonObject.putOpt(oO0Ooo.oO0Ooo(new byte[]{}, 56), extra.toString());
                jsonObject.put(oO0Ooo.oO0Ooo(new byte[]{}, 50), itemId);
            }
        });
    }

    /**
     * Same as reportSimple: a record with builder fields only.
     */
    public static void reportBasic(AdModel ad, String adType, String eventType) {
        sendCallback(ad, adType, eventType, null);
    }

    /**
     * With ignored set, nothing is sent and the current time is returned as a new start. Otherwise
     * the elapsed time is reported and 0 is returned: a start of 1000 with now at 1500 sends
     * "500".
     */
    public static long reportElapsedTime(long startTime, boolean ignored, AdModel ad, String eventType, int status) {
        long endTime;
        if (ignored) {
            endTime = System.currentTimeMillis();
        } else {
            // eventType is passed into reportIntValue's adType slot, so it becomes the record's
            // tag.
            reportIntValue(System.currentTimeMillis() - startTime + "", ad, eventType, status);
            endTime = 0;
        }
        return endTime;
    }

    /**
     * Alias of sendEventJson.
     */
    public static void reportJsonEvent(AdModel ad, String adType, String eventType, JSONObject extra) {
        sendEventJson(ad, adType, eventType, extra);
    }

    /**
     * Only runs when the database setting is enabled. Each of seven known event names maps to a
     * fixed name, and any other name maps to an empty string.
     */
    public static void reportEventWithTime(AdModel ad, String eventType, long range) {
        if (!SdkContext.getSettings().isDbEnabled())
            return;
        // The value sent is now minus range, for example 5000 ms when range is now minus 5000.
        final long range2 = System.currentTimeMillis() - range;
        String adType;
        if (eventType.equals(oO0Ooo.oO0Ooo(new byte[]{}, 93))) {
            adType = oO.oO0Ooo(new byte[]{}, 152);
        } else if (eventType.equals(oO.oO0Ooo(new byte[]{}, 93))) {
            adType = oO0Ooo.oO0Ooo(new byte[]{}, 0);
        } else if (eventType.equals(oO0Ooo.oO0Ooo(new byte[]{}, 187))) {
            adType = oO0Ooo.oO0Ooo(new byte[]{}, 72);
        } else if (eventType.equals(oO0Ooo.oO0Ooo(new byte[]{}, 164))) {
            adType = oO.oO0Ooo(new byte[]{}, 121);
        } else if (eventType.equals(oO0Ooo.oO0Ooo(new byte[]{}, 208))) {
            adType = oO.oO0Ooo(new byte[]{}, 240);
        } else if (eventType.equals(oO0Ooo.oO0Ooo(new byte[]{}, 222))) {
            adType = oO0Ooo.oO0Ooo(new byte[]{}, 122);
        } else if (eventType.equals(oO.oO0Ooo(new byte[]{}, 133))) {
            adType = oO.oO0Ooo(new byte[]{}, 244);
        } else {
            adType = "";
        }

        // eventType fills the tag and the mapped name fills the event field.
        sendCallback(ad, eventType, adType, new ResponseCallback() {
            @Override
            public void write(JSONObject jsonObject) throws JSONException {
                jsonObject.put(oO0Ooo.oO0Ooo(new byte[]{}, 96), range2);
            }
        });
    }

    /**
     * When startTime is positive, the elapsed milliseconds are reported and 0 is returned, so a
     * caller holding the result will not report twice. A start of zero or less returns unchanged
     * and sends nothing.
     */
    public static long reportElapsedIfSet(long startTime, AdModel ad, String eventType, int status) {
        if (startTime > 0) {
            reportIntValue(System.currentTimeMillis() - startTime + "", ad, eventType, status);
            startTime = 0;
        }
        return startTime;
    }

    /**
     * Reads three string fields from the JSON and sends a tagged event only when all three are
     * non-empty; a null JSON is ignored.
     */
    public static void reportFromJson(JSONObject jsonObject, JSONObject extraJson) {
        if (jsonObject == null)
            return;
        String adType = jsonObject.optString(oO.oO0Ooo(new byte[]{}, 116));
        String category = jsonObject.optString(oO0Ooo.oO0Ooo(new byte[]{}, 115));
        String placementId = jsonObject.optString(oO.oO0Ooo(new byte[]{}, 175));
        if (TextUtils.isEmpty(placementId) || TextUtils.isEmpty(category) || TextUtils.isEmpty(adType))
            return;
        sendTaggedEvent(adType, category, placementId, extraJson);
    }

    /**
     * Goes through sendRequest with a fixed event name: adType becomes the tag, category the label
     * and placementId the placement. The extra JSON is stored as a string when present.
     */
    public static void sendTaggedEvent(String adType, String category, String placementId, final JSONObject extraJson) {
        sendRequest(adType, oO.oO0Ooo(new byte[]{}, 77), category, placementId, new ResponseCallback() {
            @Override
            public void write(JSONObject jsonObject) throws JSONException {
                if (extraJson != null) {
                    jsonObject.put(oO0Ooo.oO0Ooo(new byte[]{}, 95), extraJson.toString());
                }
            }
        });
    }

    /**
     * Needs a non-null ad, value and ad type name. The payload is stored as a nested JSON object
     * rather than a string.
     */
    public static void reportTypedValue(AdModel ad, final String statv3value) {
        if (ad == null || statv3value == null) return;
        String adType = AdUtils2.getAdTypeName(ad);
        if (adType == null) return;
        sendCallback(ad, adType, oO.oO0Ooo(new byte[]{}, 158), new ResponseCallback() {
            @Override
            public void write(JSONObject jsonObject) throws JSONException {
                JSONObject dataJson = new JSONObject();
                dataJson.put(oO0Ooo.oO0Ooo(new byte[]{}, 113), statv3value);
                ScreenUtils.appendScreenInfo(dataJson, "");
                JsonUtils.putAdInfo(dataJson, ad);
                jsonObject.put(oO.oO0Ooo(new byte[]{}, 226), dataJson);
            }
        });
    }

    /**
     * eventType fills the tag and adType the event; the string value and ad info are stored as one
     * JSON string.
     */
    public static void reportStringValue(AdModel ad, String eventType, String adType, final String stringValue) {
        sendCallback(ad, eventType, adType, new ResponseCallback() {
            @Override
            public void write(JSONObject jsonObject) throws JSONException {
                JSONObject extraJson = new JSONObject();
                extraJson.put(oO.oO0Ooo(new byte[]{}, 69), stringValue);
                JsonUtils.putAdInfo(extraJson, ad);
                jsonObject.put(oO0Ooo.oO0Ooo(new byte[]{}, 177), extraJson.toString());
            }
        });
    }

    /**
     * Reports an ad result. The skip flag or a null ad sends nothing. When adConfig is present,
     * its JSON is extended with device, privacy, live and ad details; otherwise only the clamped
     * score is sent.
     */
    public static void reportAdResult(final String eventType, final AdModel ad, final AdConfig2 adConfig, final String adType, final boolean flag, final Map<String, Object> extra, final int status, boolean skip) {
        if (ad == null) return;
        if (skip) return;
        // Computed the same way as in reportShow and clamped to 0 below when not positive.
        final float score = Double.valueOf(System.currentTimeMillis() / 1000L - AdUtils2.getAdScore(ad)).floatValue();
        sendCallback(ad, adType, eventType, new ResponseCallback() {
            @Override
            public void write(JSONObject callback) throws JSONException {
                if (adConfig != null) {
                    JSONObject cpmConfig = adConfig.toJson();
                    cpmConfig.put(oO0Ooo.oO0Ooo(new byte[]{}, 253), DeviceInfoReporter.createReportJson(SdkContext.getContext(), NativeExpressHelper.toEnterType(adType)).toString());
                    cpmConfig.put(oO0Ooo.oO0Ooo(new byte[]{}, 123), flag);
                    // The status is included only for the values 1 and 2; 0, negatives and 3 or
                    // more leave it out.
                    if (status > 0 && status <= 2) {
                        cpmConfig.put(oO0Ooo.oO0Ooo(new byte[]{}, 110), status);
                    }
                    ScreenUtils.appendScreenInfo(cpmConfig, "");
                    if (extra != null) {
                        // Extra entries are copied after the flag and status, so a key with the
                        // same name overwrites them, while the fields written afterwards win over
                        // extra keys.
                        for (Map.Entry<String, Object> entry : extra.entrySet()) {
                            cpmConfig.put(entry.getKey(), entry.getValue());
                        }
                    }
                    sendPageId(ad, adType, cpmConfig);
                    cpmConfig.putOpt(oO.oO0Ooo(new byte[]{}, 155), AdConfig3.buildKey(ad));
                    cpmConfig.put(oO0Ooo.oO0Ooo(new byte[]{}, 154), AdSdkManager.getInstance().getUserId());
                    if (!AdSdkManager.getInstance().isPrivacyAllowed()) {
                        cpmConfig.put(oO0Ooo.oO0Ooo(new byte[]{}, 254), oO.oO0Ooo(new byte[]{}, 110));
                    }
                    if (!AdSdkManager.getInstance().isPersonalizedAdsAllowed()) {
                        cpmConfig.put(oO0Ooo.oO0Ooo(new byte[]{}, 6), oO0Ooo.oO0Ooo(new byte[]{}, 171));
                    }
                    cpmConfig.put(oO.oO0Ooo(new byte[]{}, 127), AdSdkManager.getInstance().getSdkVersion());
                    cpmConfig.put(oO0Ooo.oO0Ooo(new byte[]{}, 158), LiveManager.getInstance().getLiveType());
                    cpmConfig.put(oO.oO0Ooo(new byte[]{}, 62), VendorPolicy.getInstance().getState());
                    cpmConfig.put(oO.oO0Ooo(new byte[]{}, 36), ad.isClickable() ? 1 : 0);
                    cpmConfig.put(oO0Ooo.oO0Ooo(new byte[]{}, 238), ad.getPosId());
                    cpmConfig.put(oO0Ooo.oO0Ooo(new byte[]{}, 72), ad.getCreativeId());
                    cpmConfig.put(oO.oO0Ooo(new byte[]{}, 84), ad.getSourceId());
                    JsonUtils.putAdInfo(cpmConfig, ad);
                    // Like reportShow, the stats-config snapshot is nested before the config is
                    // serialized into the record.
                    reportDeviceInfo(cpmConfig);
                    callback.put(oO.oO0Ooo(new byte[]{}, 115), cpmConfig.toString());
                }
                callback.putOpt(oO.oO0Ooo(new byte[]{}, 128), !(score > 0.0F) ? 0.0F : score);
            }
        });
        String eventUrl = SdkInfo.getEventUrl();
        List<String> targetUrls = ad.getTrackingUrls();
        // Uses the tracking URLs, not the monitor URLs. NetworkHelper is used only for one fixed
        // event name when an event URL exists, and the URL-list event only for another fixed name
        // when the list is non-empty.
        if (!TextUtils.isEmpty(eventUrl) && oO.oO0Ooo(new byte[]{}, 104).equals(eventType)) {
            HashMap<String, String> extraParams = new HashMap<>();
            extraParams.put(oO0Ooo.oO0Ooo(new byte[]{}, 135), ad.getTitle());
            extraParams.put(oO0Ooo.oO0Ooo(new byte[]{}, 103), ad.getLabel());
            extraParams.put(oO0Ooo.oO0Ooo(new byte[]{}, 60), ad.getSlotId());
            extraParams.put(oO.oO0Ooo(new byte[]{}, 4), AdUtils2.getAdPackageName(ad));
            NetworkHelper.sendEvent(eventUrl, targetUrls, true, extraParams,
                    buildEventJson(ad, adType, oO0Ooo.oO0Ooo(new byte[]{}, 12)));
        } else if (targetUrls != null && targetUrls.size() != 0 && oO.oO0Ooo(new byte[]{}, 224).equals(eventType)) {
            reportListEvent(ad, targetUrls, adType, oO0Ooo.oO0Ooo(new byte[]{}, 164), oO.oO0Ooo(new byte[]{}, 188));
        }
        if (eventType == oO0Ooo.oO0Ooo(new byte[]{}, 47)) {
            if (LiveMetricsHelper.isMetricsEnabled(ad))
                LiveMetricsHelper.reportLiveMetrics(oO.oO0Ooo(new byte[]{}, 242), ad, 0L);
            LiveManager.getInstance().onAdShown(ad);
        }
        // Runs for every non-skipped result, whichever branch above was taken.
        DeviceReporter.checkAndReport(1, 2);
        if (Logger2.isDebug()) {
            Logger2.log(oO.oO0Ooo(new byte[]{}, 149),
                    oo0ooOoo.ooooo000.oo0ooOoo.oO0Ooo.oO0Ooo.ooooOoOo(eventType).append(oO.oO0Ooo(new byte[]{}, 236))
                    .append(ad.getLabel()).toString());
        }
    }

    /**
     * Sends a fixed tag and event with a small nested object holding fixed values and ad info,
     * stored as a JSON object.
     */
    public static void reportDetail(AdModel ad) {
        sendCallback(ad, oO.oO0Ooo(new byte[]{}, 139), oO0Ooo.oO0Ooo(new byte[]{}, 213), new ResponseCallback() {
            @Override
            public void write(JSONObject jsonObject) throws JSONException {
                JSONObject extraJson = new JSONObject();
                extraJson.putOpt(oO.oO0Ooo(new byte[]{}, 129), oO.oO0Ooo(new byte[]{}, 29));
                extraJson.putOpt(oO.oO0Ooo(new byte[]{}, 229), 0);
                JsonUtils.putAdInfo(extraJson, ad);
                jsonObject.putOpt(oO.oO0Ooo(new byte[]{}, 120), extraJson);
            }
        });
    }

    /**
     * JSON errors are caught inside write and logged, so the record is still sent without this
     * payload.
     */
    public static void reportIntPayload(AdModel ad, String eventType, final int intValue) {
        sendCallback(ad, eventType, oO.oO0Ooo(new byte[]{}, 6), new ResponseCallback() {
            @Override
            public void write(JSONObject jsonObject) throws JSONException {
                try {
                    JSONObject extraJson = new JSONObject();
                    extraJson.put(oO.oO0Ooo(new byte[]{}, 150), intValue);
                    JsonUtils.putAdInfo(extraJson, ad);
                    jsonObject.putOpt(oO0Ooo.oO0Ooo(new byte[]{}, 211), extraJson.toString());
                } catch (Exception e) {
                    Logger2.logError(e);
                }
            }
        });
    }

    /**
     * Stores the caller's JSON as a string; a null ad or null payload sends nothing.
     */
    public static void reportJsonPayload(AdModel ad, String eventType, final JSONObject payload) {
        if (ad == null || payload == null) return;
        sendCallback(ad, eventType, oO0Ooo.oO0Ooo(new byte[]{}, 227), new ResponseCallback() {
            @Override
            public void write(JSONObject jsonObject) throws JSONException {
                jsonObject.put(oO0Ooo.oO0Ooo(new byte[]{}, 96), payload.toString());
            }
        });
    }

    /**
     * Only displayable ads are reported. The duration is now minus startTimestamp, or 0 when no
     * positive start was given: a start of 1000 with now at 1800 sends 800.
     */
    public static void reportCreateTime(long startTimestamp, AdModel ad) {
        if (ad == null) return;
        if (AdModel.isDisplayable(ad)) {
            final long duration = startTimestamp > 0 ? System.currentTimeMillis() - startTimestamp : 0;
            sendCallback(ad, oO.oO0Ooo(new byte[]{}, 105), oO.oO0Ooo(new byte[]{}, 109), new ResponseCallback() {
                @Override
                public void write(JSONObject jsonObject) throws JSONException {
                    JSONObject extraJson = new JSONObject();
                    extraJson.put(oO.oO0Ooo(new byte[]{}, 149), duration);
                    JsonUtils.putAdInfo(extraJson, ad);
                    jsonObject.put(oO.oO0Ooo(new byte[]{}, 71), extraJson.toString());
                }
            });
        }
    }

    /**
     * Pulls placement id, label and slot id from the ad and builds the compact JSON used by
     * NetworkHelper.
     */
    public static JSONObject buildEventJson(AdModel ad, String adType, String eventType) {
        return buildEventParams(ad.getPlacementId(), ad.getLabel(), ad.getSlotId(), adType, eventType);
    }

    /**
     * Puts the five values in order; a JSON error is swallowed, so the result may hold only the
     * fields put before the failure.
     */
    public static JSONObject buildEventParams(String storeId, String itemId, String creativeId, String actType, String eventType) {
        JSONObject params = new JSONObject();
        try {
            params.put(oO0Ooo.oO0Ooo(new byte[]{}, 168), storeId);
            params.put(oO.oO0Ooo(new byte[]{}, 137), itemId);
            params.put(oO.oO0Ooo(new byte[]{}, 136), creativeId);
            params.put(oO0Ooo.oO0Ooo(new byte[]{}, 248), actType);
            params.put(oO0Ooo.oO0Ooo(new byte[]{}, 251), eventType);
        } catch (Exception e) {
        }
        return params;
    }

    /**
     * field fills the event name. The payload nests the event time, device info, app id and ad
     * info as one string.
     */
    public static void reportLongField(AdModel ad, String eventType, final String field, final long eventTime) {
        if (ad == null) return;
        sendCallback(ad, eventType, field, new ResponseCallback() {
            @Override
            public void write(JSONObject jsonObject) throws JSONException {
                JSONObject metaJson = new JSONObject();
                metaJson.put(oO.oO0Ooo(new byte[]{}, 61), eventTime);
                metaJson.put(oO.oO0Ooo(new byte[]{}, 149), DeviceInfo2.getInfo());
                metaJson.put(oO0Ooo.oO0Ooo(new byte[]{}, 45), AdSdkManager.getInstance().getAppId());
                JsonUtils.putAdInfo(metaJson, ad);
                jsonObject.put(oO.oO0Ooo(new byte[]{}, 194), metaJson.toString());
            }
        });
    }

    /**
     * Registers a one-item option list for the group with SdkContext; the shown code sends no
     * network record. The group title is read only when debug logging is on.
     */
    public static void reportDislikeChoice(FilterGroup group, FilterItem item) {
        ArrayList<FilterItem> options = new ArrayList<>();
        options.add(item);
        SdkContext.getInstance().setFilterOptions(group, options);
        if (Logger2.isDebug())
            Logger2.log(oO.oO0Ooo(new byte[]{}, 100), new StringBuilder(oO.oO0Ooo(new byte[]{}, 56)).append(group.getTitle()).toString());
    }

    /**
     * Requires a non-empty eventType, an ad and extra JSON. Label and placement come from extra
     * keys when present and fall back to the ad's label and placement id, and an empty source
     * falls back to a fixed value.
     */
    public static void sendContextEvent(Context context, AdModel ad, String adType, String eventType, JSONObject extraJson) {
        if (TextUtils.isEmpty(eventType) || ad == null || extraJson == null) {
            return;
        }
        Object postback = extraJson.opt(oO0Ooo.oO0Ooo(new byte[]{}, 127));
        if (postback == null) {
            postback = ad.getLabel();
        }
        String source = extraJson.optString(oO.oO0Ooo(new byte[]{}, 118));
        if (TextUtils.isEmpty(source)) {
            source = oO.oO0Ooo(new byte[]{}, 199);
        }
        Object requestId = extraJson.opt(oO0Ooo.oO0Ooo(new byte[]{}, 187));
        if (requestId == null) {
            requestId = ad.getPlacementId();
        }
        try {
            // Network type, two fixed markers and adType are added to the caller's extra object,
            // so the caller sees these changes; a failure is only logged.
            extraJson.putOpt(oO0Ooo.oO0Ooo(new byte[]{}, 140), NetworkUtils.getNetworkType(context));
            extraJson.putOpt(oO0Ooo.oO0Ooo(new byte[]{}, 191), oO0Ooo.oO0Ooo(new byte[]{}, 107));
            extraJson.putOpt(oO.oO0Ooo(new byte[]{}, 140), oO.oO0Ooo(new byte[]{}, 208));
            extraJson.putOpt(oO.oO0Ooo(new byte[]{}, 102), adType);
        } catch (Exception e) {
            Logger2.logMessage(e.getMessage());
        }
        // A value that is still null turns into an empty string, so the builder never receives
        // null here.
        String tag = postback == null ? "" : postback.toString();
        String source2 = requestId == null ? "" : requestId.toString();
        new EventRecord.Builder().label(tag).category(source).placement(source2).tag(adType).extra(extraJson).event(eventType).send(new ResponseCallback() {
            @Override
            public void write(JSONObject jsonObject) throws JSONException {
            }
        });
    }

    /**
     * Sends the load duration with ad info, nested as one JSON string under a fixed tag and event.
     */
    public static void reportLoadTime(final long duration, AdModel ad) {
        if (ad == null) return;
        sendCallback(ad, oO.oO0Ooo(new byte[]{}, 211), oO.oO0Ooo(new byte[]{}, 178), new ResponseCallback() {
            @Override
            public void write(JSONObject jsonObject) throws JSONException {
                JSONObject metaJson = new JSONObject();
                metaJson.put(oO.oO0Ooo(new byte[]{}, 159), duration);
                JsonUtils.putAdInfo(metaJson, ad);
                jsonObject.put(oO.oO0Ooo(new byte[]{}, 113), metaJson.toString());
            }
        });
    }

    /**
     * The tag is the ad type name from AdUtils2. The extra JSON is enriched in place and nested as
     * an object; null extra sends the bare record.
     */
    public static void reportWithJson(final AdModel ad, String eventType, final JSONObject extraJson) {
        sendCallback(ad, AdUtils2.getAdTypeName(ad), eventType, new ResponseCallback() {
            @Override
            public void write(JSONObject jsonObject) throws JSONException {
                if (extraJson != null) {
                    JsonUtils.putAdInfo(extraJson, ad);
                    jsonObject.put(oO0Ooo.oO0Ooo(new byte[]{}, 93), extraJson);
                }
            }
        });
    }

    /**
     * Sends the long value and status at the top level, plus the map copied into new JSON with ad
     * info when the map is non-null.
     */
    public static void reportWithMapAndInt(AdModel ad, String adType, String eventType, final long intValue, final int status, final Map<String, Object> extra) {
        sendCallback(ad, adType, eventType, new ResponseCallback() {
            @Override
            public void write(JSONObject jsonObject) throws JSONException {
                jsonObject.put(oO.oO0Ooo(new byte[]{}, 60), intValue);
                jsonObject.put(oO.oO0Ooo(new byte[]{}, 91), status);
                if (extra != null) {
                    JSONObject extraJson = new JSONObject();
                    for (Map.Entry<String, Object> entry : extra.entrySet()) {
                        extraJson.put(entry.getKey(), entry.getValue());
                    }
                    JsonUtils.putAdInfo(extraJson, ad);
                    jsonObject.put(oO.oO0Ooo(new byte[]{}, 106), extraJson.toString());
                }
            }
        });
    }

    /**
     * Sends a long value at the top level and the enriched extra as a string; a null ad or null
     * extra sends nothing.
     */
    public static void reportWithJsonAndLong(final AdModel ad, String adType, String eventType, final long intValue, final JSONObject extra) {
        if (ad == null || extra == null) return;
        sendCallback(ad, adType, eventType, new ResponseCallback() {
            @Override
            public void write(JSONObject jsonObject) throws JSONException {
                jsonObject.put(oO.oO0Ooo(new byte[]{}, 248), intValue);
                JsonUtils.putAdInfo(extra, ad);
                jsonObject.put(oO.oO0Ooo(new byte[]{}, 222), extra.toString());
            }
        });
    }

    /**
     * Builds a record without an ad: value becomes the tag, itemId the event, adType the label and
     * category the placement.
     */
    public static void reportStringPair(String adType, String category, String value, String itemId) {
        new EventRecord.Builder().tag(value).event(itemId).label(adType).placement(category).send(null);
        if (Logger2.isDebug()) {
            String logTag = oO.oO0Ooo(new byte[]{}, 202);
            StringBuilder builder = new StringBuilder(oO.oO0Ooo(new byte[]{}, 188));
            builder.append(value);
            oo0ooOoo.ooooo000.oo0ooOoo.oO0Ooo.oO0Ooo.oOOOo0Oo(new byte[]{}, 18, builder, itemId);
            Logger2.log(logTag, builder.append(oO0Ooo.oO0Ooo(new byte[]{}, 234)).append(adType).toString());
        }
    }

    /**
     * Collects the tracking status and error message into extra JSON. With neither, extra stays
     * null and sendEventJson sends the bare record.
     */
    public static void reportError(final AdModel ad, String adType, String eventType, Throwable error) {
        TrackingInfo tracking = ad.getTrackingInfo();
        JSONObject extraJson = null;
        try {
            if (tracking != null) {
                extraJson = new JSONObject();
                extraJson.put(oO0Ooo.oO0Ooo(new byte[]{}, 188), tracking.getStatus());
            }
        } catch (Throwable trackingError) {
        }
        if (error != null) {
            if (extraJson == null) {
                extraJson = new JSONObject();
            }
            try {
                extraJson.put(oO0Ooo.oO0Ooo(new byte[]{}, 136), error.getMessage());
            } catch (Exception e) {
            }
        }
        sendEventJson(ad, adType, eventType, extraJson);
    }

    /**
     * An empty string leaves extraJson empty, with no ad info; the empty object is still nested
     * into the record.
     */
    public static void reportWithString(final AdModel ad, String adType, String eventType, String stringValue) {
        final JSONObject extraJson = new JSONObject();
        try {
            if (!TextUtils.isEmpty(stringValue)) {
                extraJson.put(oO.oO0Ooo(new byte[]{}, 251), stringValue);
                JsonUtils.putAdInfo(extraJson, ad);
            }
        } catch (Throwable ignore) {
        }
        sendCallback(ad, adType, eventType, new ResponseCallback() {
            @Override
            public void write(JSONObject jsonObject) throws JSONException {
                jsonObject.put(oO.oO0Ooo(new byte[]{}, 243), extraJson);
            }
        });
    }

    /**
     * Sends a record without an ad. eventType becomes the tag, itemType the event, adType the
     * category, and intValue and value travel as strings.
     */
    public static void reportTimedPair(final String adType, final String eventType, String itemType, final long intValue,
                                       long value, final JSONObject extraJson) {
        String featureKey = extraJson.optString(oO.oO0Ooo(new byte[]{}, 111));
        // Whole seconds now minus the value AdUtils2 parses from the extra field, computed once
        // before the record is sent; it is clamped to 0 when not positive.
        final float featureValue = Double.valueOf(System.currentTimeMillis() / 1000L - AdUtils2.parseHexDouble(featureKey)).floatValue();
        new EventRecord.Builder()
                .tag(eventType)
                .event(itemType)
                .category(adType)
                .label(String.valueOf(intValue))
                .value(String.valueOf(value))
                .extra(extraJson)
                .send(new ResponseCallback() {
                    @Override
                    public void write(JSONObject jsonObject) throws JSONException {
                        JSONObject featureJson = new JSONObject();
                        // Starts from any JSON string already stored under this key on the record.
                        // A stored string that is not valid JSON makes the constructor throw out
                        // of write.
                        String featitemKey = jsonObject.optString(oO0Ooo.oO0Ooo(new byte[]{}, 11), null);
                        if (featitemKey != null) {
                            featureJson = new JSONObject(featitemKey);
                        }
                        featureJson.put(oO0Ooo.oO0Ooo(new byte[]{}, 252), DeviceInfoReporter.createReportJson(SdkContext.getContext(), NativeExpressHelper.toEnterType(eventType)).toString());
                        featureJson.put(oO0Ooo.oO0Ooo(new byte[]{}, 180), 1);
                        jsonObject.put(oO.oO0Ooo(new byte[]{}, 23), featureJson.toString());
                        jsonObject.put(oO.oO0Ooo(new byte[]{}, 227), eventType);
                        // The time-derived value is added only for one fixed itemType.
                        if (oO0Ooo.oO0Ooo(new byte[]{}, 150).equals(itemType)) {
                            jsonObject.putOpt(oO0Ooo.oO0Ooo(new byte[]{}, 28), !(featureValue > 0.0F) ? 0.0F : featureValue);
                        }
                    }
                });
        if (Logger2.isDebug()) {
            Logger2.log(oO0Ooo.oO0Ooo(new byte[]{}, 199), oO0Ooo.oO0Ooo(new byte[]{}, 125));
        }
    }

    /**
     * Parses an ad from the given text; a parse failure or null result sends nothing and leaves
     * the settings alone.
     */
    public static void reportLongPair(long value, String ecn, String txt_ad) {
        AdModel ad = null;
        try {
            ad = AdInfoParser.parse(new JSONObject(txt_ad));
        } catch (Throwable throwable) {
        }
        if (ad == null) return;
        sendCallback(ad, ecn, oO.oO0Ooo(new byte[]{}, 236), new ResponseCallback() {
            @Override
            public void write(JSONObject jsonObject) throws JSONException {
                jsonObject.put(oO.oO0Ooo(new byte[]{}, 241), value);
            }
        });
        // After the record is handed off, two stored settings are reset, one long to 0 and one
        // string to empty.
        CacheStore cacheStore = AdSettings.getInstance();
        cacheStore.putLong(oO.oO0Ooo(new byte[]{}, 14), 0L);
        cacheStore.putString(oO.oO0Ooo(new byte[]{}, 254), "");
    }

    /**
     * Sends a fixed event with the state and id nested as one JSON string under a single key.
     */
    public static void reportIntString(AdModel ad, String adType, final int state, final String id) {
        sendCallback(ad, adType, oO0Ooo.oO0Ooo(new byte[]{}, 27), new ResponseCallback() {
            @Override
            public void write(JSONObject jsonObject) throws JSONException {
                JSONObject metaJson = new JSONObject();
                metaJson.putOpt(oO.oO0Ooo(new byte[]{}, 72), state);
                metaJson.putOpt(oO.oO0Ooo(new byte[]{}, 64), id);
                jsonObject.putOpt(oO0Ooo.oO0Ooo(new byte[]{}, 54), metaJson.toString());
            }
        });
    }

    /**
     * Sends the long value at the top level and the string value nested as a JSON string.
     */
    public static void reportLongString(AdModel ad, String adType, final long intValue, final String stringValue) {
        sendCallback(ad, adType, oO.oO0Ooo(new byte[]{}, 27), new ResponseCallback() {
            @Override
            public void write(JSONObject jsonObject) throws JSONException {
                jsonObject.put(oO0Ooo.oO0Ooo(new byte[]{}, 168), intValue);
                JSONObject metaJson = new JSONObject();
                metaJson.putOpt(oO.oO0Ooo(new byte[]{}, 60), stringValue);
                jsonObject.putOpt(oO0Ooo.oO0Ooo(new byte[]{}, 31), metaJson.toString());
            }
        });
    }

    /**
     * Nests state, id and totalKey into one JSON string under a fixed event.
     */
    public static void reportIntStringPair(AdModel ad, String adType, final int state, final String id, final String totalKey) {
        sendCallback(ad, adType, oO.oO0Ooo(new byte[]{}, 231), new ResponseCallback() {
            @Override
            public void write(JSONObject jsonObject) throws JSONException {
                JSONObject metaJson = new JSONObject();
                metaJson.putOpt(oO0Ooo.oO0Ooo(new byte[]{}, 131), state);
                metaJson.putOpt(oO.oO0Ooo(new byte[]{}, 8), id);
                metaJson.putOpt(oO.oO0Ooo(new byte[]{}, 78), totalKey);
                jsonObject.putOpt(oO.oO0Ooo(new byte[]{}, 158), metaJson.toString());
            }
        });
    }

    /**
     * When extra is present, extraKey is written into the caller's own object before it is
     * serialized. time is always sent.
     */
    public static void reportLongJsonString(AdModel ad, String eventType, final long time, final JSONObject extra, final String extraKey) {
        sendCallback(ad, eventType, oO.oO0Ooo(new byte[]{}, 103), new ResponseCallback() {
            @Override
            public void write(JSONObject jsonObject) throws JSONException {
                if (extra != null) {
                    extra.putOpt(oO.oO0Ooo(new byte[]{}, 164), extraKey);
                    jsonObject.putOpt(oO.oO0Ooo(new byte[]{}, 83), extra.toString());
                }
                jsonObject.put(oO0Ooo.oO0Ooo(new byte[]{}, 211), time);
            }
        });
    }

    /**
     * Only ads whose render type is 1 are reported. The payload nests slot type, both statuses,
     * playback policy, skip flag, stats and the cache URL, plus a result code.
     */
    public static void reportVideoState(final AdModel ad, String eventType, final int status, final int anotherStatus, final int code, final boolean skip) {
        if (ad == null) {
            return;
        }
        if (ad.getRenderType() != 1) {
            return;
        }
        sendCallback(ad, eventType, oO.oO0Ooo(new byte[]{}, 178), new ResponseCallback() {
            @Override
            public void write(JSONObject jsonObject) throws JSONException {
                JSONObject featureJson = new JSONObject();
                int featureCode = code;
                int adnType = ad.getSlotType();
                featureJson.put(oO0Ooo.oO0Ooo(new byte[]{}, 242), adnType);
                featureJson.put(oO0Ooo.oO0Ooo(new byte[]{}, 212), status);
                featureJson.put(oO0Ooo.oO0Ooo(new byte[]{}, 220), anotherStatus);
                featureJson.put(oO.oO0Ooo(new byte[]{}, 87), AdPlaybackConfig.getPolicy(ad));
                featureJson.put(oO.oO0Ooo(new byte[]{}, 139), skip);
                AdStats stats = ad.getStats();
                if (stats != null) {
                    featureJson.putOpt(oO0Ooo.oO0Ooo(new byte[]{}, 213), stats.toJson());
                }
                AdCacheEntry cacheEntry = ad.getCacheEntry();
                if (cacheEntry != null) {
                    String cacheKey = cacheEntry.getFullUrl();
                    // The cache URL is cut to its first 500 characters, so a 620-character URL
                    // sends characters 0 to 499.
                    if (cacheKey.length() > 500) {
                        cacheKey = cacheKey.substring(0, 500);
                    }
                    featureJson.put(oO.oO0Ooo(new byte[]{}, 48), cacheKey);
                    // For slot type 1 with a non-zero code, a URL matching neither of the two
                    // prefixes changes the code to 2; otherwise the given code is kept.
                    if (!cacheKey.startsWith(oO0Ooo.oO0Ooo(new byte[]{}, 228)) && !cacheKey.startsWith(oO.oO0Ooo(new byte[]{}, 247))
                            && adnType == 1 && featureCode != 0) {
                        featureCode = 2;
                    }
                }
                featureJson.put(oO.oO0Ooo(new byte[]{}, 248), featureCode);
                jsonObject.putOpt(oO.oO0Ooo(new byte[]{}, 233), featureJson.toString());
            }
        });
    }

    /**
     * JSON errors are caught and logged inside write, so the record still goes out without the
     * nested value.
     */
    public static void reportIntOnly(final AdModel ad, String adType, final int value) {
        sendCallback(ad, adType, oO.oO0Ooo(new byte[]{}, 88), new ResponseCallback() {
            @Override
            public void write(JSONObject jsonObject) throws JSONException {
                try {
                    JSONObject metaJson = new JSONObject();
                    metaJson.put(oO.oO0Ooo(new byte[]{}, 186), value);
                    JsonUtils.putAdInfo(metaJson, ad);
                    jsonObject.putOpt(oO.oO0Ooo(new byte[]{}, 40), metaJson.toString());
                } catch (Exception e) {
                    Logger2.logError(e);
                }
            }
        });
    }

    /**
     * Sends the status and, when the ad has stats, their type, as one JSON string; a null ad sends
     * nothing.
     */
    public static void reportIntStatus(final int status, String adType, final AdModel ad) {
        if (ad == null) return;
        sendCallback(ad, adType, oO.oO0Ooo(new byte[]{}, 96), new ResponseCallback() {
            @Override
            public void write(JSONObject jsonObject) throws JSONException {
                JSONObject extraJson = new JSONObject();
                extraJson.put(oO0Ooo.oO0Ooo(new byte[]{}, 121), status);
                AdStats stats = ad.getStats();
                if (stats != null) {
                    extraJson.put(oO0Ooo.oO0Ooo(new byte[]{}, 157), stats.getType());
                }
                jsonObject.put(oO0Ooo.oO0Ooo(new byte[]{}, 213), extraJson.toString());
            }
        });
    }

    /**
     * Sends a fixed payload holding the value 1, with eventType as the tag.
     */
    public static void reportNoop(String eventType, AdModel ad) {
        if (ad == null) return;
        sendCallback(ad, eventType, oO.oO0Ooo(new byte[]{}, 198), new ResponseCallback() {
            @Override
            public void write(JSONObject jsonObject) throws JSONException {
                JSONObject featureJson = new JSONObject();
                featureJson.put(oO0Ooo.oO0Ooo(new byte[]{}, 240), 1);
                jsonObject.put(oO.oO0Ooo(new byte[]{}, 232), featureJson.toString());
            }
        });
    }

    /**
     * Nests a snapshot of the SDK stats config into the given object: timeout, retry, batch size,
     * interval, sample rate, limit, expiry and, only when non-empty, the extras map.
     */
    public static void reportDeviceInfo(JSONObject jsonObject) {
        JSONObject extraJson = new JSONObject();
        try {
            extraJson.put(oO0Ooo.oO0Ooo(new byte[]{}, 69), AdSdkManager.getInstance().getStatsConfig().getTimeout());
            extraJson.put(oO.oO0Ooo(new byte[]{}, 173), AdSdkManager.getInstance().getStatsConfig().getRetry());
            extraJson.put(oO.oO0Ooo(new byte[]{}, 140), AdSdkManager.getInstance().getStatsConfig().getBatchSize());
            extraJson.put(oO0Ooo.oO0Ooo(new byte[]{}, 213), AdSdkManager.getInstance().getStatsConfig().getInterval());
            extraJson.put(oO.oO0Ooo(new byte[]{}, 117), AdSdkManager.getInstance().getStatsConfig().getSampleRate());
            extraJson.put(oO0Ooo.oO0Ooo(new byte[]{}, 40), AdSdkManager.getInstance().getStatsConfig().getLimit());
            extraJson.put(oO0Ooo.oO0Ooo(new byte[]{}, 172), AdSdkManager.getInstance().getStatsConfig().getExpire());
            if (AdSdkManager.getInstance().getStatsConfig().getExtras() != null && !AdSdkManager.getInstance().getStatsConfig().getExtras().isEmpty()) {
                JSONObject extras = new JSONObject();
                for (Map.Entry<String, Object> entry : AdSdkManager.getInstance().getStatsConfig().getExtras().entrySet()) {
                    extras.put(entry.getKey(), entry.getValue());
                }
                extraJson.put(oO0Ooo.oO0Ooo(new byte[]{}, 9), extras);
            }
            // A JSONException from any put above is swallowed, and the target then gets no nested
            // config at all.
            jsonObject.put(oO0Ooo.oO0Ooo(new byte[]{}, 24), extraJson);
        } catch (JSONException e) {
        }
    }

    /**
     * Has an empty body, so calling it sends nothing.
     */
    public static void reportFlag(AdModel ad) {
    }

}
