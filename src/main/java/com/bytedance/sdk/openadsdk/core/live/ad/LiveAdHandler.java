/*
 * Bridges live-stream ad operations to a plugin reached through the inherited dataHandler
 * function. Each query builds a request with RequestBuilder or StringBuilderUtil, passes it to
 * dataHandler.apply and narrows the untyped reply, falling back to a fixed default when the
 * handler is missing, the reply has the wrong type or the call throws. Clicks go through
 * handleAdClick, which gates on getState, sends a tracking URL built by buildTrackingUrl from
 * buildParams, may open a link or launch the live room, then reports the outcome. Ad events are
 * posted to the main thread and sent by sendEvent, which reuses buildParams.
 */
package com.bytedance.sdk.openadsdk.core.live.ad;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;

import com.OOoO.ooO.oo.oO;
import com.bytedance.sdk.component.executor.NamedRunnable;
import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.openadsdk.bridge.RequestBuilder;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.config.AdCacheEntry;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.info.AdSdkInfo;
import com.bytedance.sdk.openadsdk.core.live.UriHelper;
import com.bytedance.sdk.openadsdk.core.live.event.AdLiveEventHandler;
import com.bytedance.sdk.openadsdk.core.live.launch.LiveLauncher;
import com.bytedance.sdk.openadsdk.core.video.metrics.LiveMetricsHelper;
import com.bytedance.sdk.openadsdk.crash.TypeHolder;
import com.bytedance.sdk.openadsdk.util.MainThreadRunner;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

import app.bridge.call.params.StringBuilderUtil;
import oo0ooOoo.ooooo000.ooOo0oo0.oO0Ooo.oO0Ooo.oO0Ooo;

import org.json.JSONObject;

public class LiveAdHandler extends LiveAdHandler2 {

    @Override
    public boolean isLiveMode() {
        return true;
    }

    @Override
    public JSONObject getExtraJson() {
        return extraParams;
    }

    @Override
    public String getStringParam() {
        if (dataHandler != null) {
            try {
                // Request type 3 with operation code 4 in slot 0; a reply that is not a String,
                // including null, yields null.
                Object result = dataHandler.apply(RequestBuilder.create().type(3).returnType(Object.class).param(0, 4).build());
                if (result instanceof String) {
                    return (String) result;
                }
            } catch (Throwable e) {
                Logger2.error(oO.oO0Ooo(new byte[]{}, 224), e);
            }
        }
        return null;
    }

    @Override
    public boolean canHandle(AdModel ad) {
        return isValidAd(ad) && dataHandler != null;
    }

    @Override
    public int getState() {
        if (dataHandler != null) {
            try {
                // Operation code 1; a missing handler, a non-Integer reply or an exception all
                // give state 0, which isAvailable treats as unavailable.
                Object result = dataHandler.apply(RequestBuilder.create().type(3).returnType(Object.class).param(0, 1).build());
                if (result instanceof Integer) {
                    return (Integer) result;
                }
            } catch (Throwable e) {
                Logger2.error(oO.oO0Ooo(new byte[]{}, 88), e);
            }
        }
        return 0;
    }

    @Override
    public int getPluginStatus() {
        Function<SparseArray<Object>, Object> handler = this.dataHandler;
        boolean ready = false;
        if (handler != null) {
            try {
                // Operation code 3 expects a Boolean: a reply of true gives 2, while false, null,
                // any other type, an exception or a null handler give 1.
                Object result = this.dataHandler.apply(RequestBuilder.create().type(3).returnType(Object.class).param(0, 3).build());
                if (result instanceof Boolean) {
                    ready = (Boolean) result;
                }
            } catch (Throwable e) {
                Logger2.error(oO0Ooo.oO0Ooo(new byte[]{}, 177), e);
            }
        }
        if (ready) {
            return 2;
        }
        return 1;
    }

    @Override
    public boolean isAvailable() {
        // Only state 2 counts; handleAdClick uses this as its first gate before contacting the
        // engine.
        return getState() == 2;
    }

    @Override
    public int getLiveStatus(AdModel ad) {
        if (dataHandler != null) {
            long adId = getAdIdLong(ad);
            // An id of 0 returns status 1 without calling the plugin, so it stays distinct from
            // the 0 returned when the handler is missing or the call fails.
            if (adId == 0L) {
                return 1;
            }
            try {
                Bundle data = new Bundle();
                data.putLong(oO.oO0Ooo(new byte[]{}, 135), adId);
                // Operation code 2, with the ad id carried in a Bundle in slot 1.
                Object result = dataHandler.apply(RequestBuilder.create().type(3).returnType(Object.class).param(0, 2).param(1, data).build());
                if (result instanceof Integer) {
                    return (Integer) result;
                }
            } catch (Throwable e) {
                Logger2.error(oO.oO0Ooo(new byte[]{}, 255), e);
            }
        }
        return 0;
    }

    @Override
    public int handleAdClick(Context context, AdModel ad, Map<String, Object> metadata) {
        // -1 marks rejected input and is kept apart from the engine codes returned further down.
        if (context == null || ad == null) return -1;
        if (!isValidAd(ad)) {
            Logger2.info(oO.oO0Ooo(new byte[]{}, 209), oO0Ooo.oO0Ooo(new byte[]{}, 200));
            return -1;
        }

        // 提取上游传入的 source tag
        String upstreamSource = metadata != null ? (String) metadata.get(oO0Ooo.oO0Ooo(new byte[]{}, 170)) : "";
        int liveSource = ad.getInteractionType();
        boolean available = isAvailable();
        int engineResult = 1;

        if (!available) {
            // When unavailable, the report passes a fixed 1 in place of the source and the flag
            // follows the interaction type: type 7 gives flag 1, any other type gives 2. The click
            // then returns 1.
            reportEvent(ad, upstreamSource, liveSource, 1, liveSource == 7 ? 1 : 2);
            return 1;
        }

        int clickFlag;

        if (this.dataHandler != null) {
            Function<SparseArray<Object>, Object> handler = this.dataHandler;
            clickFlag = 0;
            // StringBuilderUtil request 0 carries the tracking URL in slot 0; a null reply is read
            // as 0, which selects the success branch.
            Object result = handler.apply(StringBuilderUtil.create(0, Integer.class).param(0, buildTrackingUrl(ad, metadata)).build());
            engineResult = result != null ? (Integer) result : 0;

            if (engineResult == 0) {
                // Link opening is tried only for video ads; for other ads a successful engine call
                // leaves clickFlag at 0.
                if (isVideoAd(ad, 0)) {
                    // When tryOpenLink returns 0, LiveLauncher is used instead; a launch exception
                    // sets flag 3 but leaves the returned engine result unchanged.
                    clickFlag = tryOpenLink(ad);
                    if (clickFlag == 0) {
                        try {
                            new LiveLauncher().setSourceTag(upstreamSource).launchLink(context, ad);
                        } catch (Exception e) {
                            Logger2.printStackTrace(e);
                            clickFlag = 3;
                        }
                    }
                }
            } else {
                // Any nonzero engine result, for example 5, reports flag 3 and is returned to the
                // caller as is.
                clickFlag = 3;
            }
            Logger2.info(oO0Ooo.oO0Ooo(new byte[]{}, 207), engineResult == 0
                    ? oO0Ooo.oO0Ooo(new byte[]{}, 95)
                    : oO.oO0Ooo(new byte[]{}, 70) + engineResult);
        } else {
            // Without a handler the flag is 1 and the initial engineResult of 1 is returned, the
            // same value as the unavailable path.
            clickFlag = 1;
        }

        // 上报事件
        reportEvent(ad, upstreamSource, liveSource, liveSource, clickFlag);

        // The caller receives the engine result rather than clickFlag, so a failed launch still
        // returns 0.
        return engineResult;
    }

    @Override
    public int handleFallback(Context context, AdModel ad, Map<String, Object> metadata) {
        // Fixed -1: no fallback is attempted here.
        return -1;
    }

    @Override
    public int queryDeepLink(AdModel ad, LiveAdListener listener, String landingUrl) {
        if (ad == null) return -1;
        if (TextUtils.isEmpty(ad.getOpenUrl())) return -1;
        // Any of these three missing preconditions gives -1 before a request is built.
        if (dataHandler == null) return -1;

        try {
            Bundle data = new Bundle();
            data.putString(oO.oO0Ooo(new byte[]{}, 211), ad.getOpenUrl());
            // Operation code 5, with the ad's open URL in a Bundle in slot 1.
            Object result = dataHandler.apply(RequestBuilder.create().type(3).returnType(Object.class).param(0, 5).param(1, data).build());
            // A null reply maps to 4, distinct from the -1 given for a non-Integer reply or an
            // exception.
            if (result == null) return 4;
            if (result instanceof Integer) {
                return (Integer) result;
            }
        } catch (Throwable e) {
            // ignore
        }
        return -1;
    }

    @Override
    public int applyFlag(AdLiveEventHandler handler, boolean isEnable) {
        // Fixed 0; neither argument is used.
        return 0;
    }

    @Override
    public int sendCommand(String cmd) {
        try {
            Bundle data = new Bundle();
            data.putString(oO0Ooo.oO0Ooo(new byte[]{}, 87), cmd);
            // Operation code 6 forwards the command string; a non-Integer reply or any error
            // yields 0.
            Object result = dataHandler.apply(RequestBuilder.create().type(3).returnType(Object.class).param(0, 6).param(1, data).build());
            if (result instanceof Integer) {
                return (Integer) result;
            }
        } catch (Throwable e) {
            // ignore
        }
        return 0;
    }

    /**
     * This override and the next two have empty bodies.
     */
    @Override
    public void setTypeHolder(TypeHolder listener) {
    }

    @Override
    public void setEnabled(String key, boolean enabled) {
    }

    @Override
    public void reset() {
    }

    @Override
    public void onAdEvent(String event, AdModel ad, long id) {
        // The event is sent from the main thread, so callers on any thread return at once and
        // failures surface only in sendEvent's log.
        MainThreadRunner.post(new NamedRunnable(oO0Ooo.oO0Ooo(new byte[]{}, 225)) {
            @Override
            public void run() {
                sendEvent(event, ad, id);
            }
        });
    }

    private String buildTrackingUrl(AdModel ad, Map<String, Object> metadata) {
        if (ad == null) return "";
        Map<String, String> pixel = buildParams(ad, metadata);
        // The query parameters from buildParams are appended to a fixed base string.
        StringBuilder sb = new StringBuilder().append(oO.oO0Ooo(new byte[]{}, 187));

        try {
            Uri uri = UriHelper.appendQueryParams(Uri.parse(sb.toString()), pixel);
            Logger2.info(oO.oO0Ooo(new byte[]{}, 148),
                    oO.oO0Ooo(new byte[]{}, 240) + uri.toString());
            return uri.toString();
        } catch (Throwable e) {
            Logger2.printStackTrace(e);
            Logger2.warn(oO.oO0Ooo(new byte[]{}, 243), oO0Ooo.oO0Ooo(new byte[]{}, 176));
            // On a parse or append failure, the engine receives an empty URL.
            return "";
        }
    }

    private void sendEvent(String event, AdModel ad, long id) {
        try {
            if (dataHandler == null) {
                return;
            }

            // Passing null metadata means only the ad's own extras feed the merged extra entry.
            Map<String, String> pixel = buildParams(ad, null);
            Map pixelMap = LiveMetricsHelper.buildDeviceInfo(SdkContext.getContext());
            // Selected values are copied from the parameter map into the device-info map; a key
            // absent from that map copies null, and a null value is dropped when put into the JSON
            // object below.
            pixelMap.put(oO0Ooo.oO0Ooo(new byte[]{}, 32), pixel.get(oO0Ooo.oO0Ooo(new byte[]{}, 63)));
            pixelMap.put(oO0Ooo.oO0Ooo(new byte[]{}, 13), pixel.get(oO0Ooo.oO0Ooo(new byte[]{}, 116)));
            pixelMap.put(oO0Ooo.oO0Ooo(new byte[]{}, 70), pixel.get(oO.oO0Ooo(new byte[]{}, 96)));
            pixelMap.put(oO.oO0Ooo(new byte[]{}, 115), pixel.get(oO.oO0Ooo(new byte[]{}, 156)));
            pixelMap.put(oO0Ooo.oO0Ooo(new byte[]{}, 148), oO0Ooo.oO0Ooo(new byte[]{}, 100));
            pixelMap.put(oO.oO0Ooo(new byte[]{}, 37), pixel.get(oO.oO0Ooo(new byte[]{}, 247)));
            // The numeric id is sent as a string.
            pixelMap.put(oO.oO0Ooo(new byte[]{}, 160), "" + id);
            pixelMap.put(oO0Ooo.oO0Ooo(new byte[]{}, 96), oO.oO0Ooo(new byte[]{}, 251));
            pixelMap.put(oO0Ooo.oO0Ooo(new byte[]{}, 57), pixel.get(oO0Ooo.oO0Ooo(new byte[]{}, 76)));

            JSONObject b = new JSONObject();
            for (Map.Entry e : (Set<Map.Entry>) pixelMap.entrySet()) {
                b.put((String) e.getKey(), e.getValue());
            }

            // Request type 4 delivers the event name and the JSON payload; no reply is read.
            dataHandler.apply(RequestBuilder.create()
                    .type(4)
                    .returnType(Void.class)
                    .param(0, event)
                    .param(1, b)
                    .build());
        } catch (Throwable e) {
            // Errors are swallowed and logged only in debug builds.
            if (Logger2.isDebug()) {
                Logger2.debug(oO.oO0Ooo(new byte[]{}, 65), oO0Ooo.oO0Ooo(new byte[]{}, 169), e);
            }
        }
    }

    public Map<String, String> buildParams(AdModel ad, Map<String, Object> metadata) {
        HashMap<String, String> result = new HashMap<>();
        // A null ad gives an empty but non-null map.
        if (ad == null) return result;

        // The request id is added first, so it survives any later failure.
        result.put(oO.oO0Ooo(new byte[]{}, 234), ad.getRequestId());

        if (dataHandler != null) {
            int creativeType = AdSdkInfo.getAdType(ad);
            // StringBuilderUtil requests 1 and 2 both depend on the ad type; the second also
            // passes whether metrics are enabled for this ad.
            String creativeId = (String) dataHandler.apply(StringBuilderUtil.create(1, String.class).param(0, creativeType).build());
            String pixelEndpoint = (String) dataHandler.apply(StringBuilderUtil.create(2, String.class).param(0, creativeType).param(1, LiveMetricsHelper.isMetricsEnabled(ad)).build());
            result.put(oO.oO0Ooo(new byte[]{}, 45), creativeId);
            result.put(oO.oO0Ooo(new byte[]{}, 102), pixelEndpoint);
        }

        // Two fixed entries are added for every ad, whether or not a handler exists.
        result.put(oO0Ooo.oO0Ooo(new byte[]{}, 104), oO0Ooo.oO0Ooo(new byte[]{}, 220));
        result.put(oO.oO0Ooo(new byte[]{}, 228), oO.oO0Ooo(new byte[]{}, 221));

        String jsonExtra = mergeExtraParams(ad, ad.getExt(), metadata);
        // An empty merge result adds no entry.
        if (!TextUtils.isEmpty(jsonExtra)) {
            result.put(oO0Ooo.oO0Ooo(new byte[]{}, 67), jsonExtra);
        }

        AdCacheEntry cacheEntry = ad.getCacheEntry();
        // The remaining entries exist only when the cached entry has a non-empty full URL.
        if (cacheEntry != null && !TextUtils.isEmpty(cacheEntry.getFullUrl())) {
            try {
                Uri uri = Uri.parse(cacheEntry.getFullUrl());
                // One query parameter of that URL is parsed as a JSON object; a missing or
                // malformed value throws, is caught below, and skips every later entry while
                // keeping those added earlier.
                JSONObject query = new JSONObject(uri.getQueryParameter(oO0Ooo.oO0Ooo(new byte[]{}, 24)));
                String innerJson = query.optString(oO.oO0Ooo(new byte[]{}, 244));
                JSONObject wrapper = new JSONObject();
                // The enriched inner object is added only when the nested JSON string is
                // non-empty; otherwise the wrapper holds just the query value.
                if (!TextUtils.isEmpty(innerJson)) {
                    JSONObject inner = new JSONObject(innerJson);
                    inner.put(oO0Ooo.oO0Ooo(new byte[]{}, 65), query.optString(oO0Ooo.oO0Ooo(new byte[]{}, 104)));
                    inner.put(oO.oO0Ooo(new byte[]{}, 113), UriHelper.getQueryParam(uri, oO.oO0Ooo(new byte[]{}, 166)));
                    inner.put(oO0Ooo.oO0Ooo(new byte[]{}, 119), UriHelper.getQueryParam(uri, oO.oO0Ooo(new byte[]{}, 237)));
                    inner.put(oO.oO0Ooo(new byte[]{}, 82), UriHelper.getQueryParam(uri, oO.oO0Ooo(new byte[]{}, 231)));
                    inner.put(oO0Ooo.oO0Ooo(new byte[]{}, 152), AdSdkManager.getInstance().getConfigValue());
                    inner.put(oO.oO0Ooo(new byte[]{}, 14), oO0Ooo.oO0Ooo(new byte[]{}, 101));
                    result.put(oO.oO0Ooo(new byte[]{}, 131), inner.toString());
                    wrapper.put(oO0Ooo.oO0Ooo(new byte[]{}, 174), inner.toString());
                }
                // optString returns an empty string for a missing key, so this entry is always
                // written, possibly empty.
                String queryValue = query.optString(oO0Ooo.oO0Ooo(new byte[]{}, 146));
                wrapper.put(oO0Ooo.oO0Ooo(new byte[]{}, 134), queryValue);
                result.put(oO0Ooo.oO0Ooo(new byte[]{}, 78), queryValue);
                result.put(oO0Ooo.oO0Ooo(new byte[]{}, 116), wrapper.toString());
                // 优先取第一个参数，为空时取备用参数
                String primary = UriHelper.getQueryParam(uri, oO0Ooo.oO0Ooo(new byte[]{}, 49));
                // For example, an empty primary parameter with a non-empty backup stores the
                // backup value.
                String chosen = TextUtils.isEmpty(primary)
                        ? UriHelper.getQueryParam(uri, oO0Ooo.oO0Ooo(new byte[]{}, 172)) : primary;
                result.put(oO.oO0Ooo(new byte[]{}, 134), chosen);
                String optional = UriHelper.getQueryParam(uri, oO0Ooo.oO0Ooo(new byte[]{}, 225));
                // This parameter is added only when it is non-empty, unlike the last one, which is
                // stored even when empty.
                if (!TextUtils.isEmpty(optional)) {
                    result.put(oO0Ooo.oO0Ooo(new byte[]{}, 18), optional);
                }
                result.put(oO.oO0Ooo(new byte[]{}, 213), UriHelper.getQueryParam(uri, oO.oO0Ooo(new byte[]{}, 137)));
            } catch (Exception e) {
                Logger2.printStackTrace(e);
            }
        }

        // Returns whatever was collected before any parsing failure.
        return result;
    }
}
