/*
 * Bridges live-room ad loading to a host-side handler. canLoad screens the context and model, then
 * loadAd either asks the host first through requestLoad and dispatchEvent and defers the real
 * load, or calls loadInternal at once. loadInternal packs the result of buildBundle into a type-0
 * request for dataHandler and reports the outcome. During a deferred load, one AtomicBoolean lets
 * the load run only once, whichever of the host callback, a main-thread timeout or an activity
 * tracker fires first. Calls share the version string from onUrlChanged, the last scene, request
 * id and model, and per-request markers kept in ObjectFactory under the request id.
 */
package com.bytedance.sdk.openadsdk.core.live.ad;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;

import com.strguard.text.codec.StringDecoder;
import com.bytedance.android.metrics.EnterFromMerge;
import com.bytedance.android.metrics.EnterMethod;
import com.bytedance.sdk.component.utils.MainHandler;
import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;
import com.bytedance.sdk.openadsdk.core.ObjectFactory;
import com.bytedance.sdk.openadsdk.core.config.AdStats;
import com.bytedance.sdk.openadsdk.core.config.AdCacheEntry;
import com.bytedance.sdk.openadsdk.core.config.AdPlaybackConfig;
import com.bytedance.sdk.openadsdk.core.config.AdConfigInfo;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.device2.AdUtils2;
import com.bytedance.sdk.openadsdk.core.device2.ParamMap;
import com.bytedance.sdk.openadsdk.core.live.LiveUrlHelper;
import com.bytedance.sdk.openadsdk.core.live.jsbridge.JsCallback;
import com.bytedance.sdk.openadsdk.core.live.launch.LiveLauncher;
import com.bytedance.sdk.openadsdk.core.live.validation.LiveChecker;
import com.bytedance.sdk.openadsdk.core.live.config.LiveConfig;
import com.bytedance.sdk.openadsdk.core.report.ActivityTracker;
import com.bytedance.sdk.openadsdk.core.report2.EventReporter;
import com.bytedance.sdk.openadsdk.core.deeplink.dispatch.PlaybackAdLoader;
import com.bytedance.sdk.openadsdk.core.video.metrics.LiveMetricsHelper;
import com.bytedance.sdk.openadsdk.bridge.RequestBuilder;

import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Function;

import strguard.runtime.codec.keyed.KeyedStringDecoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Results are plain int codes. For example, 0 means the load went ahead or was deferred, 1 means
 * not initialized, 4 means no handler, 6 means an invalid model, and 5, 7, 8 and 9 are canLoad
 * rejections. Codes returned by the host handler are passed on unchanged.
 */
public abstract class LiveAdLoader extends LiveAdHandler2 {

    /**
     * Holds whatever string onUrlChanged last received. requestLoad strips it with a pattern and
     * parses it as a number to gate the host round trip, and a null value disables that path
     * entirely.
     */
    public String sdkVersion;
    /**
     * Request id of the model most recently sent through loadInternal, written whatever the
     * handler answered.
     */
    public String cacheKey;
    /**
     * Written by requestLoad before asking the host and again after a successful load. The soft
     * reference lets the model be collected under memory pressure, so readers must expect null
     * from get().
     */
    public volatile SoftReference<AdModel> cachedModel;

    /**
     * Reads an int from the model's extra JSON under a decoded key, but only while no Integer
     * marker is stored in ObjectFactory for the request id. buildBundle stores the marker 1
     * whenever it emits the count, so the count reaches the host at most once per request id, and
     * later calls return 0. Empty extra, malformed JSON or a missing key also give 0; parse errors
     * are logged, not thrown.
     */
    private int parseCount(AdModel adModel) {
        String key = StringDecoder.decodeString(new byte[]{}, 126);
        String extra = adModel.getExtra();
        int count = 0;

        Integer num = ObjectFactory.get(adModel.getRequestId(), Integer.class);
        int loadTimes = num != null ? num : 0;
        if (loadTimes > 0) {
            return count;
        }
        if (TextUtils.isEmpty(extra)) {
            return 0;
        }
        try {
            JSONObject json = new JSONObject(extra);
            count = json.optInt(key);
        } catch (Throwable e) {
            Logger2.error(KeyedStringDecoder.decode(new byte[]{}, 58), e);
        }

        return count;
    }

    private Bundle buildBundle(Context context, AdModel adModel, Map<String, Object> extraMap) {
        Bundle bundle = new Bundle();
        if (adModel != null) {
            try {
                // A creative id that is not a decimal long is logged and left out of the bundle;
                // the rest of the bundle is still built.
                bundle.putLong(KeyedStringDecoder.decode(new byte[]{}, 32), Long.parseLong(adModel.getCreativeId()));
            } catch (Exception e) {
                Logger2.logException(e);
            }
            // Stays -1 unless a 101, 102 or 104 code with non-null config info sets it to 1, 2 or
            // 3. That value later decides whether the live extra JSON is rewritten.
            int newErrCode = -1;
            Bundle params = new Bundle();
            AdCacheEntry cacheEntry = adModel.getCacheEntry();
            // The code taken from the extra map can be overridden below. When the stats count is
            // 0, stats type 1 becomes 101 and type 3 becomes 104, and any other type keeps the
            // map's value.
            int t = LiveChecker.getIntValue(extraMap);
            AdStats stats = adModel.getStats();
            if (stats != null && stats.getCount() == 0) {
                int stType = stats.getType();
                if (stType == 1) {
                    t = 101;
                } else if (stType == 3) {
                    t = 104;
                }
            }
            int bizFrom = adModel.getBizType();
            // Defaults to the biz type and is replaced by the code itself only in the 101, 102,
            // 103 and 104 branches. It is sent at the end under its own key, so the host sees
            // either the biz type or the code.
            int customerCode = bizFrom;
            int videoFailBundle = parseCount(adModel);
            AdConfigInfo configInfo = adModel.getConfigInfo();
            // There are three exclusive branches: a retryable code, a pending count with play
            // setting not 2, or else a successful tryOpenLink. Only the first may carry both the
            // error JSON and the count.
            if (PlaybackAdLoader.isRetryableCode(t)) {
                try {
                    JSONObject newExtraIso;
                    if (t == 101 || t == 102 || t == 104) {
                        newExtraIso = new JSONObject();
                        // Without config info, the 101/102/104 object stays empty and customerCode
                        // keeps the biz type, though the count may still be added below.
                        if (configInfo != null) {
                            if (t == 101) {
                                newErrCode = 1;
                            } else if (t == 104) {
                                newErrCode = 3;
                            } else {
                                newErrCode = 2;
                            }
                            newExtraIso.put(KeyedStringDecoder.decode(new byte[]{}, 94), newErrCode);
                            newExtraIso.put(StringDecoder.decodeString(new byte[]{26, 115, 7, 111, 56, 103, 0, -33, -112, -93, -16, 28, 32, 2, 63, -37, 46, -43, 20, 20, -81, -54, 103, -52, -115, 122, 119, 114, -109, 82, -5, -79, -59}, 99), LiveChecker.isLiveAbsent(adModel.getLiveExtra()));
                            newExtraIso.put(KeyedStringDecoder.decode(new byte[]{67, 109, 77, 88, 102, 121, 104, 51, 69, 77, 43, 65, 115, 43, 65, 77, 77, 66, 73, 118, 121, 68, 114, 78, 65, 103, 105, 48, 121, 49, 98, 55, 104, 71, 108, 102, 10}, 139), configInfo.getExtraValue());
                            customerCode = t;
                        }
                    } else {
                        if (t == 103) {
                            customerCode = t;
                            params.putInt(StringDecoder.decodeString(new byte[]{}, 79), 1);
                        }
                        newExtraIso = null;
                    }
                    // Writing the marker here makes parseCount return 0 for this request id from
                    // now on, so a rebuilt bundle will not repeat the count.
                    if (videoFailBundle > 0) {
                        if (newExtraIso == null) {
                            newExtraIso = new JSONObject();
                        }
                        ObjectFactory.put(adModel.getRequestId(), 1, Integer.class);

                        String str = KeyedStringDecoder.decode(new byte[]{108, 43, 75, 85, 56, 97, 98, 113, 110, 85, 69, 65, 72, 107, 105, 79, 111, 89, 83, 75, 101, 81, 61, 61, 10}, 163);
                        newExtraIso.put(str, videoFailBundle);
                    }

                    if (newExtraIso != null) {
                        String extraString = newExtraIso.toString();
                        // JSONObject.toString() is at least "{}", so whenever an object was
                        // created the string is put.
                        if (!TextUtils.isEmpty(extraString)) {
                            params.putString(StringDecoder.decodeString(new byte[]{54, 95, 43, 67, 20, 75, 44, -13, -69, -120, -33, 62, 2, 58, 57, -15, 24, -18, 42, 32}, 149), extraString);
                        }
                    }
                } catch (Exception e) {
                    Logger2.warn(StringDecoder.decodeString(new byte[]{}, 39), e);
                }
            } else if (videoFailBundle > 0 && getPlaySetting() != 2) {
                JSONObject newExtraIso = new JSONObject();
                try {
                    ObjectFactory.put(adModel.getRequestId(), 1, Integer.class);

                    String str = KeyedStringDecoder.decode(new byte[]{99, 119, 90, 119, 70, 85, 73, 79, 101, 97, 88, 107, 43, 113, 120, 113, 82, 87, 66, 117, 110, 81, 61, 61, 10}, 25);
                    newExtraIso.put(str, videoFailBundle);

                    String extraString = newExtraIso.toString();
                    params.putString(StringDecoder.decodeString(new byte[]{108, 5, 113, 25, 78, 17, 118, -87, -31, -46, -123, 100, 88, 96, 99, -85, 66, -76, 112, 122}, 56), extraString);
                } catch (JSONException e) {
                    Logger2.warn(StringDecoder.decodeString(new byte[]{}, 249), e);
                }
            } else if (tryOpenLink(adModel) == 0) {
                if (adModel.getBizType() == 7) {
                    params.putInt(StringDecoder.decodeString(new byte[]{}, 112), 1);
                } else if (adModel.getBizType() == 8) {
                    params.putInt(StringDecoder.decodeString(new byte[]{}, 104), 1);
                    params.putString(StringDecoder.decodeString(new byte[]{}, 156), cacheEntry != null ? cacheEntry.getFullUrl() : "");
                }
            }
            if (configInfo != null) {
                if (!TextUtils.isEmpty(configInfo.getLabel())) {
                    params.putString(StringDecoder.decodeString(new byte[]{}, 233), configInfo.getLabel());
                }
                JSONArray jsonArray = configInfo.getItems();
                if (jsonArray != null) {
                    // Flags items in place before the array is serialised, so the string stored
                    // next already carries the marks.
                    markCachedItems(jsonArray, adModel);
                    bundle.putString(StringDecoder.decodeString(new byte[]{}, 140), jsonArray.toString());
                    bundle.putString(StringDecoder.decodeString(new byte[]{}, 172), adModel.getRequestId());
                }
            }
            String path = null, rawData = null, jsonData = null;
            // Pulls nested JSON out of one query parameter of the cached URL and rebuilds part of
            // it with values from other URL parameters, the app id and a constant. path is reused
            // as scratch here, and only its last assignment is kept as the entry source.
            if (cacheEntry != null && !TextUtils.isEmpty(cacheEntry.getFullUrl())) {
                try {
                    Uri uri = Uri.parse(cacheEntry.getFullUrl());
                    JSONObject retParent = new JSONObject(uri.getQueryParameter(StringDecoder.decodeString(new byte[]{}, 147)));
                    jsonData = retParent.optString(KeyedStringDecoder.decode(new byte[]{}, 166));
                    HashMap map = new HashMap<>();
                    JSONObject retStat = new JSONObject();
                    // When the inner JSON string is empty, the rebuilt object is skipped, but the
                    // stats JSON and the map are still filled from the second field.
                    if (!TextUtils.isEmpty(jsonData)) {
                        JSONObject retNew = new JSONObject(jsonData);
                        jsonData = retParent.optString(StringDecoder.decodeString(new byte[]{}, 211));
                        retNew.put(StringDecoder.decodeString(new byte[]{}, 162), jsonData);
                        jsonData = LiveUrlHelper.getParam(uri, KeyedStringDecoder.decode(new byte[]{}, 226));
                        retNew.put(StringDecoder.decodeString(new byte[]{}, 140), jsonData);
                        jsonData = LiveUrlHelper.getParam(uri, KeyedStringDecoder.decode(new byte[]{}, 214));
                        retNew.put(StringDecoder.decodeString(new byte[]{}, 127), jsonData);
                        jsonData = LiveUrlHelper.getParam(uri, StringDecoder.decodeString(new byte[]{}, 108));
                        retNew.put(StringDecoder.decodeString(new byte[]{}, 145), jsonData);
                        String adId = AdSdkManager.get().getAppId();
                        retNew.put(KeyedStringDecoder.decode(new byte[]{}, 16), adId);
                        retNew.put(StringDecoder.decodeString(new byte[]{}, 114), StringDecoder.decodeString(new byte[]{}, 58));
                        path = retNew.toString();
                        map.put(KeyedStringDecoder.decode(new byte[]{}, 59), path);
                        retStat.put(StringDecoder.decodeString(new byte[]{}, 99), path);
                    }
                    String rawData2 = retParent.optString(KeyedStringDecoder.decode(new byte[]{}, 173));
                    retStat.put(KeyedStringDecoder.decode(new byte[]{}, 108), rawData2);
                    bundle.putString(StringDecoder.decodeString(new byte[]{}, 16), retStat.toString());
                    map.put(StringDecoder.decodeString(new byte[]{}, 75), KeyedStringDecoder.decode(new byte[]{}, 248));
                    map.put(KeyedStringDecoder.decode(new byte[]{}, 161), rawData2);
                    bundle.putSerializable(KeyedStringDecoder.decode(new byte[]{}, 138), map);
                    rawData = LiveUrlHelper.getParam(uri, KeyedStringDecoder.decode(new byte[]{}, 124));
                    if (!TextUtils.isEmpty(rawData)) {
                        bundle.putString(StringDecoder.decodeString(new byte[]{}, 135), rawData);
                    }
                    path = LiveUrlHelper.getParam(uri, KeyedStringDecoder.decode(new byte[]{}, 208));
                    // Falls back to a second URL parameter when the first one is missing or empty.
                    if (TextUtils.isEmpty(path)) {
                        path = LiveUrlHelper.getParam(uri, KeyedStringDecoder.decode(new byte[]{}, 115));
                    }
                    params.putString(KeyedStringDecoder.decode(new byte[]{}, 57), path);
                    path = LiveUrlHelper.getParam(uri, KeyedStringDecoder.decode(new byte[]{}, 176));
                    params.putString(KeyedStringDecoder.decode(new byte[]{}, 81), path);
                    path = LiveUrlHelper.getParam(uri, StringDecoder.decodeString(new byte[]{}, 81));
                } catch (Exception e) {
                    Logger2.logException(e);
                    path = null;
                }
            }
            if (TextUtils.isEmpty(path)) {
                // For example, ad type 7 maps to AD_UNION_EXCITATION and an unknown type maps to
                // NO_VALUE.
                path = enterFromName(AdUtils2.getAdType(adModel));
            }
            params.putString(KeyedStringDecoder.decode(new byte[]{}, 172), path);
            params.putString(StringDecoder.decodeString(new byte[]{}, 226), enterMethodName(AdUtils2.getAdType(adModel)));
            params.putInt(KeyedStringDecoder.decode(new byte[]{}, 240), customerCode);
            // The nested params bundle is stored only now, after every branch above has filled it.
            bundle.putBundle(KeyedStringDecoder.decode(new byte[]{}, 186), params);
            String playParams = adModel.getLiveExtra();
            // Only the 101, 102 and 104 paths with config info rewrite the live extra. They move a
            // sub-object back under a key with a new entry holding the error code, and drop
            // another key. Any JSON failure silently keeps the original string.
            if (newErrCode != -1) {
                try {
                    if (!TextUtils.isEmpty(playParams)) {
                        JSONObject retPlayParams = new JSONObject(playParams);
                        JSONObject retLiveConfig = retPlayParams.optJSONObject(StringDecoder.decodeString(new byte[]{}, 47));
                        JSONObject retEx = new JSONObject();
                        retEx.put(StringDecoder.decodeString(new byte[]{}, 205), newErrCode);

                        retLiveConfig.put(KeyedStringDecoder.decode(new byte[]{}, 234), retEx);
                        retPlayParams.remove(StringDecoder.decodeString(new byte[]{}, 77));

                        retPlayParams.put(StringDecoder.decodeString(new byte[]{}, 121), retLiveConfig);
                        playParams = retPlayParams.toString();
                    }
                } catch (Exception e) {
                }
            }
            // The merged string is what the host receives as the play extra; path is reused once
            // more as a plain holder.
            path = mergeExtraParams(adModel, playParams, extraMap);
            bundle.putString(KeyedStringDecoder.decode(new byte[]{}, 8), path);
        }

        // The smart-draw price is honoured only when the extra map holds a Long greater than 0;
        // any other type counts as 0 and adds nothing.
        if (adModel.getSmartDrawInfo() != null) {
            Object smart = extraMap.get(KeyedStringDecoder.decode(new byte[]{}, 54));
            long smartDrawInitPrice = smart instanceof Long ? (long) smart : 0;
            if (smartDrawInitPrice > 0) {
                bundle.putLong(StringDecoder.decodeString(new byte[]{}, 74), smartDrawInitPrice);
                bundle.putInt(KeyedStringDecoder.decode(new byte[]{}, 250), 1);

                // The flag value is unboxed as Integer and compared to 1, so a stored value of 1
                // sets the extra flag.
                if (extraMap.containsKey(StringDecoder.decodeString(new byte[]{}, 198)) && (Integer) extraMap.get(KeyedStringDecoder.decode(new byte[]{}, 214)) == 1) {
                    bundle.putInt(KeyedStringDecoder.decode(new byte[]{}, 159), 1);

                    Logger2.debug(StringDecoder.decodeString(new byte[]{}, 80), KeyedStringDecoder.decode(new byte[]{}, 139));
                }
            }

        }

        return bundle;
    }

    /**
     * Types 1 to 4 and 6 to 9 map to the cell entry method, type 5 maps to the card method, and
     * anything else maps to NO_VALUE.
     */
    public static String enterMethodName(int from) {
        String method;
        switch (from) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 6:
            case 7:
            case 8:
            case 9:
                method = EnterMethod.LIVE_CELL.lowerName();
                break;
            case 5:
                method = EnterMethod.LIVE_CARD.lowerName();
                break;
            default:
                method = EnterMethod.NO_VALUE.lowerName();
                break;
        }

        return method;
    }

    // 供回调中转发到 loadInternal
    public static int dispatchLoad(LiveAdLoader loader, Context context, AdModel adModel, int bizType, String scene, Map extraParams) {
        // Static and taking the loader explicitly, so the anonymous callbacks in loadAd reach the
        // private method through one entry point.
        return loader.loadInternal(context, adModel, bizType, scene, extraParams);
    }

    /**
     * Whatever string arrives here becomes the version that requestLoad parses later.
     */
    @Override
    public void onUrlChanged(String url) {
        sdkVersion = url;
    }

    @Override
    public String getSdkVersion() {
        return sdkVersion;
    }

    /**
     * Always false for this loader.
     */
    @Override
    public boolean isLiveMode() {
        return false;
    }

    @Override
    public void setDataHandler(Function<SparseArray<Object>, Object> dataDispatcher) {
        super.setDataHandler(dataDispatcher);
    }

    /**
     * Order matters here. The shown-event fires before validation, the uninitialized case is
     * reported before returning 1, and a null dataHandler returns 4 without any report.
     */
    @Override
    public int loadAd(Context context, AdModel adModel, Map<String, Object> extraParams) {
        onAdShown(adModel);

        if (!isValidAd(adModel)) {
            return 6;
        }
        Logger2.debug(StringDecoder.decodeString(new byte[]{}, 6), new StringBuilder(KeyedStringDecoder.decode(new byte[]{}, 102)).append(adModel.getRequestId()).toString());
        // A null extra map gives an empty scene, and a non-String value under the key would fail
        // the cast.
        final String scene = extraParams != null ? (String) extraParams.get(KeyedStringDecoder.decode(new byte[]{}, 163)) : "";
        final int bizType = adModel.getBizType();
        if (!isInitialized()) {
            // The status reported is 1 for biz type 7 and 2 otherwise, while the caller always
            // gets 1.
            reportEvent(adModel, scene, bizType, 1, bizType == 7 ? 1 : 2);
            return 1;
        }

        adModel.getSessionId();

        if (dataHandler != null) {
            // The callback below reads this field when it fires, not the value captured now, so a
            // later loadAd can change the scene it sends.
            sessionKey = scene;

            Context context1 = context;
            Map params = extraParams;
            AdModel adModel1 = adModel;

            // Shared by the callback, the timeout and the activity tracker. The first to win
            // compareAndSet runs the load, and all the others do nothing.
            final AtomicBoolean done = new AtomicBoolean(false);
            final long startMs = System.currentTimeMillis();
            LoadCallback callback = new LoadCallback() {
                @Override
                public void onResult(boolean enabled) {
                    boolean extraParamsCheck = false;

                    // A callback that arrives after a timeout or tracker has already loaded only
                    // reports, flagged as late, with its elapsed time.
                    if (!done.compareAndSet(false, true)) {
                        extraParamsCheck = true;
                    } else {
                        dispatchLoad(LiveAdLoader.this, context1, adModel1, bizType, sessionKey, params);
                    }
                    long adProcessDurationMs = System.currentTimeMillis() - startMs;
                    EventReporter.getInstance().reportAdEvent(adModel1, adProcessDurationMs, enabled, extraParamsCheck);
                }
            };
            boolean hadLiveDeeplinkAd = false;
            // Play setting 2 skips the host round trip, so the load runs at once below.
            if (getPlaySetting() != 2) {
                hadLiveDeeplinkAd = requestLoad(adModel, callback, true);
            }
            // Once the host accepted the request, loadAd returns 0 and the real load waits for a
            // trigger. If stats is null, the host callback is the only trigger left.
            if (hadLiveDeeplinkAd) {
                AdStats adStats = adModel.getStats();
                if (null != adStats) {
                    long preloadWaitTime = adStats.getTimestamp();
                    final Map trackerParams = extraParams;
                    final AdModel trackerAdModel = adModel;
                    // 超时
                    if (preloadWaitTime > 0) {
                        MainHandler.getHandler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (done.compareAndSet(false, true)) {
                                    dispatchLoad(LiveAdLoader.this, context1, trackerAdModel, bizType, scene, trackerParams);
                                }
                            }
                        }, preloadWaitTime);
                    }

                    // Only with stats duration 1 and a current activity; a resume or a tracker
                    // event can then start the load early.
                    if (adStats.getDuration() == 1 && AdSdkManager.get().getCurrentActivity() != null) {
                        new ActivityTracker().register(new ActivityTracker.Listener() {
                            @Override
                            public void onResumed() {
                                if (done.compareAndSet(false, true)) {
                                    dispatchLoad(LiveAdLoader.this, context1, trackerAdModel, bizType, scene, trackerParams);
                                }
                            }

                            @Override
                            public void onStateChanged(boolean eventId) {
                            }

                            @Override
                            public void onEvent(String params) {
                                if (done.compareAndSet(false, true)) {
                                    dispatchLoad(LiveAdLoader.this, context1, trackerAdModel, bizType, scene, trackerParams);
                                }
                            }
                        });
                    }
                }

                return 0;
            }

            // The host was not asked, or turned the request down, so the load runs synchronously
            // and its code is returned.
            return loadInternal(context, adModel, bizType, scene, extraParams);
        }

        return 4;
    }

    /**
     * The checks run in a fixed order. A null context or model gives 5, a non-Activity gives 7, a
     * missing config gives 5, a negative cost gives 8 and a block state of 1 gives 9. For example,
     * an Activity with a configured model and cost -3 returns 8 before the block state is read.
     */
    @Override
    public int canLoad(Context context, AdModel adModel, Map<String, Object> extraParams) {
        long cost = 0;
        try {
            Object c = extraParams != null ? extraParams.get(KeyedStringDecoder.decode(new byte[]{}, 128)) : null;
            // A missing or non-Long cost counts as 0 and passes the check.
            cost = (c instanceof Long) ? (long) c : 0;
        } catch (Exception e) {
            Logger2.warnMessage(KeyedStringDecoder.decode(new byte[]{}, 125), e.toString());
        }

        if (context != null && adModel != null) {
            if (!(context instanceof Activity)) {
                return 7;
            } else if (!AdPlaybackConfig.isConfigured(adModel)) {
                return 5;
            } else if (cost < 0) {
                return 8;
            } else if (AdPlaybackConfig.getBlockState(adModel) == 1) {
                return 9;
            } else {
                return loadAd(context, adModel, extraParams);
            }
        } else {
            return 5;
        }
    }

    /**
     * Returns true only when the host event was dispatched, which happens when the version, stats
     * count and type checks all pass. With deeplink true only stats type 3 qualifies; otherwise
     * any positive type does.
     */
    public boolean requestLoad(AdModel adModel, LoadCallback callback, boolean deeplink) {
        if (sdkVersion == null) {
            return false;
        }

        AdStats stats = adModel.getStats();
        if (null == stats) {
            return false;
        }

        if (stats.getCount() == 0) {
            return false;
        }

        // 版本号过低时不走该流程
        try {
            // A version string that does not parse skips this gate instead of blocking. For
            // example, a value stripping to 211400 is below 211413 and returns false.
            int ver = Integer.parseInt(sdkVersion.replaceAll(StringDecoder.decodeString(new byte[]{}, 51), ""));
            if (ver < 211413) {
                return false;
            }
        } catch (Exception e) {

        }

        int type = stats.getType();
        boolean typeCheck = deeplink ? type == 3 : type > 0;
        if (typeCheck) {
            cachedModel = new SoftReference<>(adModel);
            if (dispatchEvent(new JsCallback() {
                @Override
                public void onCallback(Object params) {
                    boolean data = false;
                    // The host answer counts as enabled only if it is a Map holding a numeric
                    // String equal to 1. Anything else, including a bad number, reports false.
                    if (params instanceof Map) {
                        Map map = (Map) params;
                        if (map.containsKey(StringDecoder.decodeString(new byte[]{}, 97))) {
                            Object o = map.get(KeyedStringDecoder.decode(new byte[]{}, 250));
                            if (o instanceof String) {
                                try {
                                    int result = Integer.parseInt((String) o);
                                    data = result == 1;
                                    Logger2.debug(KeyedStringDecoder.decode(new byte[]{}, 218), KeyedStringDecoder.decode(new byte[]{}, 179).concat(String.valueOf(result)));
                                } catch (NumberFormatException e) {

                                }
                            }
                        }
                    }
                    // Called for every host answer, enabled or not, so loadAd's callback still
                    // runs the load when the answer is false.
                    callback.onResult(data);
                }
            }, type == 3) == 1) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sends the bundle through dataHandler as a request of type 0 expecting an Integer; a null
     * answer counts as 0. The reported code defaults to 7 and status to 0, and each branch below
     * overrides them before the single reportEvent.
     */
    private int loadInternal(Context context, AdModel adModel, int bizType, String scene, Map<String, Object> extraParams) {
        Logger2.debug(KeyedStringDecoder.decode(new byte[]{}, 34), new StringBuilder(KeyedStringDecoder.decode(new byte[]{}, 179)).append(adModel.getSessionId()).toString());
        int status;
        int temp;
        int code;
        if (dataHandler != null) {
            ParamMap paramMap = new ParamMap<>().add(KeyedStringDecoder.decode(new byte[]{}, 236), context).add(StringDecoder.decodeString(new byte[]{}, 126), buildBundle(context, adModel, extraParams));
            Function<SparseArray<Object>, Object> handler = this.dataHandler;
            RequestBuilder builder = RequestBuilder.create();
            status = 0;
            Object response = handler.apply(builder.setType(0).setResultType(Integer.class).setParam(0, paramMap).build());
            temp = response != null ? (Integer) response : 0;
            sessionKey = scene;
            cacheKey = adModel.getRequestId();
            code = 7;
            if (temp == 0) {
                cachedModel = new SoftReference<>(adModel);

                int type = LiveChecker.getIntValue(extraParams);
                // Encodes the code above the host result, which is 0 here. For example, type 101
                // gives 101 << 8 = 25856, so a caller can read the code back with >> 8.
                if (type == 101 || type == 102) {
                    temp |= type << 8;
                    code = bizType;
                } else if (isVideoAd(adModel, type)) {
                    status = tryOpenLink(adModel);
                    if (status == 0) {
                        try {
                            new LiveLauncher().setSourceTag(scene).launchLink(context, adModel);
                            temp |= type << 8;
                        } catch (Exception e) {
                            Logger2.logException(e);
                        }
                    } else {
                        code = 2;
                    }
                    bizType = 7;
                } else {
                    code = bizType;
                }
            } else {
                status = 3;
                code = bizType;
            }
        } else {
            // With no handler, 4 is returned and reported with status 1.
            temp = 4;
            status = 1;
            code = bizType;
        }
        reportEvent(adModel, scene, bizType, code, status);
        return temp;
    }

    /**
     * Matches each item against LiveConfig keys stored for the request id. The key is the live id,
     * a separator and the item's id field, and a match gets a marker set to 1 inside the item.
     * Items that are not objects are skipped silently.
     */
    private void markCachedItems(JSONArray items, AdModel adModel) {
        if (adModel == null || items == null) {
            return;
        }
        LiveConfig config = ObjectFactory.get(adModel.getRequestId(), LiveConfig.class);
        if (config != null && !config.keys.isEmpty()) {
            String liveId = adModel.getLiveId();
            for (int index = 0; index < items.length(); index++) {
                try {
                    JSONObject o = items.getJSONObject(index);
                    String itemId = o.optString(StringDecoder.decodeString(new byte[]{}, 218));
                    String key = liveId + StringDecoder.decodeString(new byte[]{}, 160) + itemId;
                    if (config.keys.contains(key)) {
                        o.put(StringDecoder.decodeString(new byte[]{}, 8), 1);
                    }
                } catch (Exception e) {

                }
            }
        }
    }

    /**
     * Types 7, 8, 5 and 9 map to named enum values and types 1, 2, 3, 4 and 6 to fixed strings,
     * with 3 and 4 sharing one. Every other type maps to NO_VALUE.
     */
    public static String enterFromName(int from) {
        String adFrom;
        switch (from) {
            case 7:
                adFrom = EnterFromMerge.AD_UNION_EXCITATION.lowerName();
                break;
            case 8:
                adFrom = EnterFromMerge.AD_UNION_INSERT.lowerName();
                break;
            case 5:
                adFrom = EnterFromMerge.AD_UNION_FEED.lowerName();
                break;
            case 9:
                adFrom = EnterFromMerge.AD_UNION_DRAW.lowerName();
                break;
            case 1:
                adFrom = KeyedStringDecoder.decode(new byte[]{}, 170);
                break;
            case 3:
            case 4:
                adFrom = StringDecoder.decodeString(new byte[]{}, 77);
                break;
            case 2:
                adFrom = StringDecoder.decodeString(new byte[]{}, 137);
                break;
            case 6:
                adFrom = KeyedStringDecoder.decode(new byte[]{}, 74);
                break;
            default:
                adFrom = EnterFromMerge.NO_VALUE.lowerName();
                break;
        }

        return adFrom;
    }

    @Override
    public boolean isAdValid(AdModel adModel) {
        return isValidAd(adModel);
    }

    /**
     * Codes: 10 for an empty id or a rejected or null answer, 12 with no handler, 11 when not
     * initialized, 13 without a host context, 14 if the type-8 request throws, and 1 when the host
     * answers true.
     */
    @Override
    public int checkUserToken(String userId) {
        if (TextUtils.isEmpty(userId)) {
            return 10;
        }

        if (dataHandler != null) {
            if (isInitialized()) {
                boolean result;

                Object uid = AdSdkManager.get().getHostContext();
                if (uid == null) {
                    return 13;
                }
                ParamMap extra = new ParamMap<>().add(StringDecoder.decodeString(new byte[]{}, 64), uid).add(StringDecoder.decodeString(new byte[]{}, 201), userId);
                try {
                    Object response = dataHandler.apply(RequestBuilder.create().setType(8).setResultType(Boolean.class).setParam(0, extra).build());
                    result = response != null ? (Boolean) response : false;
                } catch (Exception e) {
                    return 14;
                }

                if (result) {
                    return 1;
                }

                return 10;
            }

            return 11;
        }

        return 12;
    }

    /**
     * Sends a type-7 message whose params array holds the host context, the callback and the flag.
     * It returns 1 once sent, whatever the handler answers, and 12 or 11 when there is no handler
     * or no initialization.
     */
    @Override
    public int dispatchEvent(JsCallback jsCallback, boolean deeplink) {
        if (dataHandler != null) {
            if (isInitialized()) {
                Map<String, Object> msg = new HashMap<>();
                msg.put(KeyedStringDecoder.decode(new byte[]{}, 193), KeyedStringDecoder.decode(new byte[]{}, 187));
                Object uid = AdSdkManager.get().getHostContext();
                Object params = new Object[]{uid, jsCallback, deeplink};
                msg.put(StringDecoder.decodeString(new byte[]{}, 97), params);
                Object result = dataHandler.apply(RequestBuilder.create().setType(7).setResultType(Void.class).setParam(0, msg).build());
                Logger2.debug(KeyedStringDecoder.decode(new byte[]{}, 46), KeyedStringDecoder.decode(new byte[]{}, 146).concat(String.valueOf(result)).concat(KeyedStringDecoder.decode(new byte[]{}, 3)).concat(String.valueOf(deeplink)));
                return 1;
            }

            return 11;
        }

        return 12;
    }

    @Override
    public void onAdEvent(String event, AdModel model, long tm) {
        LiveMetricsHelper.reportLiveMetrics(event, model, tm);
    }

    /**
     * Silently does nothing without a handler or before initialization. Otherwise it sends a
     * type-7 message carrying the event and the flag wrapped in a one-element array.
     */
    @Override
    public void notifyAdEvent(String event, boolean liveMode) {
        if (dataHandler == null) {
            return;
        }

        if (!isInitialized()) {
            return;
        }

        Map msg = new HashMap();
        msg.put(KeyedStringDecoder.decode(new byte[]{}, 58), event);
        msg.put(StringDecoder.decodeString(new byte[]{}, 200), new Object[]{liveMode});
        dataHandler.apply(RequestBuilder.create().setType(7).setResultType(Void.class).setParam(0, msg).build());
    }

    @Override
    @Deprecated
    public int legacyLoad(AdModel adModel) {
        return 2;
    }

    @Override
    public int handleLiveRequest(AdModel adModel, LiveRequest request, String scene) {
        return -1;
    }

    /**
     * requestLoad passes true only when the host answered with the value 1.
     */
    public interface LoadCallback {
        void onResult(boolean enabled);
    }
}
