/*
 * Tracks the download and install lifecycle of an advertised app and links it to a remote event
 * dispatcher. One shared listener records each lifecycle step as a numeric state. It then either
 * queues a report when running multi-process or calls the local download callback. A params map,
 * created in onAllowChanged and filled by the setters and initParams, carries that listener, the
 * ad tag and a click handler. refreshView registers the listener with the dispatcher and marks it
 * released, flushCallbacks sends the matching release request, and restart resets and registers
 * again.
 */
package com.bytedance.sdk.openadsdk.core.click;

import android.content.Context;
import android.os.Message;
import android.text.TextUtils;

import com.bytedance.sdk.component.params.cache.ParamsCache;
import com.bytedance.sdk.openadsdk.bridge.RequestBuilder;
import com.bytedance.sdk.openadsdk.bridge.adapter.ListenerSerializer;
import com.bytedance.sdk.openadsdk.core.SdkConfig;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.config.AppInfo;
import com.bytedance.sdk.openadsdk.core.device2.AdUtils2;
import com.bytedance.sdk.openadsdk.core.device2.ParamMap;
import com.bytedance.sdk.openadsdk.core.download.callback.DownloadCallback;
import com.bytedance.sdk.openadsdk.core.event.report.AdEventTracker;
import com.bytedance.sdk.openadsdk.core.download.listener.AppStatusListener;
import com.bytedance.sdk.openadsdk.core.download.listener.DownloadListener2;
import com.bytedance.sdk.openadsdk.core.multipro.MultiProcessUtils;
import com.bytedance.sdk.openadsdk.core.jsbridge.ShownEventTracker;
import com.bytedance.sdk.openadsdk.core.web.bridge.action.AdActionDispatcher;
import com.bytedance.sdk.openadsdk.core.web.bridge.handler.ClickHandler;
import com.guard.text.cipher.StringCipher;

import java.util.HashMap;
import java.util.Map;

import shield.runtime.request.support.RequestFactory;
import shield.runtime.strings.codec.impl.StringDecoder;

import org.json.JSONObject;

public class DownloadController extends AdClickHandler {

    public DownloadController(Context context, AdModel model, String sessionCode, boolean loggingEnabled) {
        super(context, model, sessionCode, loggingEnabled);
    }

    /**
     * Created by onAllowChanged, so every setter and initParams need that call to have run first.
     * getTrackingParams hands out this same map, so callers see later puts.
     */
    private Map<String, Object> params;

    // In multi-process mode each state change is forwarded instead of being delivered to the local callback.
    private final DownloadListener2 downloadListener = new DownloadListener2() {
        @Override
        public void onIdle() {
            // States run 1 idle, 2 started, 3 active, 4 paused, 5 failed, 6 finished, 7 installed.
            // Each handler sets its state before the multi-process branch, so the step is recorded
            // in both modes.
            state.set(1);
            if (MultiProcessUtils.isMultiProcess()) {
                // Idle has no task, byte count or app name, so zeros and nulls fill those slots of
                // the queued report.
                enqueueReport(StringCipher.decode(new byte[]{}, 117),
                        0L, 0L, null, null);
                return;
            }
            // Copied to a local so the null check and the call see the same callback reference.
            DownloadCallback tracker = eventTracker;
            if (tracker != null) {
                tracker.onIdle();
            }
        }

        @Override
        public void onDownloadActive(long taskId, long bytesReceived, String mimeType) {
            state.set(3);
            // Active and paused clear the handled flag; only onInstalled sets it back to true.
            handled.set(false);
            if (MultiProcessUtils.isMultiProcess()) {
                enqueueReport(StringCipher.decode(new byte[]{}, 11),
                        taskId, bytesReceived, mimeType, adConfig.getAppName());
                return;
            }
            DownloadCallback tracker = eventTracker;
            if (tracker != null) {
                tracker.onDownloadActive(taskId, bytesReceived, mimeType, adConfig.getAppName());
            }
            // Reads eventTracker again rather than the local copy. When the callback has not yet
            // reported an active download, the ad's pending shown event is reported and removed by
            // its id. This is skipped in multi-process mode because of the earlier return.
            if (eventTracker != null && !eventTracker.hasReportedActive() && adInfo != null) {
                ShownEventTracker.reportAndRemove(adInfo.getAdId());
            }
        }

        @Override
        public void onDownloadPaused(long taskId, long bytesReceived, String mimeType) {
            state.set(4);
            handled.set(false);
            if (MultiProcessUtils.isMultiProcess()) {
                enqueueReport(StringDecoder.decodeString(new byte[]{}, 180),
                        taskId, bytesReceived, mimeType, adConfig.getAppName());
                return;
            }
            DownloadCallback tracker = eventTracker;
            if (tracker != null) {
                tracker.onDownloadPaused(taskId, bytesReceived, mimeType, adConfig.getAppName());
            }
        }

        @Override
        public void onDownloadFailed(long taskId, long bytesReceived, String mimeType) {
            state.set(5);
            if (MultiProcessUtils.isMultiProcess()) {
                enqueueReport(StringDecoder.decodeString(new byte[]{}, 73),
                        taskId, bytesReceived, mimeType, adConfig.getAppName());
                return;
            }
            DownloadCallback tracker = eventTracker;
            if (tracker != null) {
                tracker.onDownloadFailed(taskId, bytesReceived, mimeType, adConfig.getAppName());
            }
        }

        @Override
        public void onDownloadFinished(long taskId, long bytesReceived, String mimeType) {
            state.set(6);
            if (MultiProcessUtils.isMultiProcess()) {
                enqueueReport(StringDecoder.decodeString(new byte[]{}, 213),
                        taskId, bytesReceived, mimeType, adConfig.getAppName());
                return;
            }
            DownloadCallback tracker = eventTracker;
            if (tracker != null) {
                // The byte count is not passed to the local callback, though the multi-process
                // report includes it.
                tracker.onDownloadFinished(taskId, mimeType, adConfig.getAppName());
            }
        }

        @Override
        public void onInstalled(long taskId, long bytesReceived, String packageText) {
            state.set(7);
            handled.set(true);
            // A null or empty package text becomes the empty string, so neither path receives
            // null.
            String safe = TextUtils.isEmpty(packageText) ? "" : packageText;
            if (MultiProcessUtils.isMultiProcess()) {
                enqueueReport(StringCipher.decode(new byte[]{}, 248),
                        taskId, bytesReceived, safe, adConfig.getAppName());
                return;
            }
            DownloadCallback tracker = eventTracker;
            if (tracker != null) {
                tracker.onInstalled(safe, adConfig.getAppName());
            }
        }

        @Override
        public void onDownloadStart() {
            state.set(2);
            if (MultiProcessUtils.isMultiProcess()) {
                enqueueReport(StringDecoder.decodeString(new byte[]{}, 92),
                        0L, 0L, null, null);
                return;
            }
            DownloadCallback tracker = eventTracker;
            if (tracker != null) {
                // The start event reaches the local callback as onIdle, while the multi-process
                // path queues its own event name.
                tracker.onIdle();
            }
        }
    };

    @Override
    public void handleMessage(Message message) {}

    @Override
    public void setDirectDownload(boolean skipConfirm) {
        // Stored only in params; reportEvent copies it into its context map.
        params.put(StringCipher.decode(new byte[]{}, 11), skipConfirm);
    }

    @Override
    public void setActive(boolean isFocused) {
        // The focus flag is kept both on the inherited field and in params, so map readers see it
        // too.
        this.active = isFocused;
        params.put(StringDecoder.decodeString(new byte[]{}, 153), isFocused);
    }

    /**
     * Needs adInfo and params to be non-null. The version name is added only when AppInfo exists.
     * The click handler ignores its map argument and opens the ad intent with the current context,
     * ad and tag. hashCode identifies this controller instance.
     */
    private void initParams() {
        AppInfo info = adInfo.getAppInfo();
        if (info != null) {
            params.put(StringDecoder.decodeString(new byte[]{}, 240),
                    info.getVersionName());
        }
        params.put(StringDecoder.decodeString(new byte[]{}, 67),
                downloadListener);
        params.put(StringCipher.decode(new byte[]{}, 202), adTag);
        params.put(StringCipher.decode(new byte[]{}, 159),
                new ClickHandler() {
                    @Override
                    public boolean handle(Map<String, Object> map) {
                        return openAdIntent(getContext(), adInfo, adTag);
                    }
                });
        params.put(StringDecoder.decodeString(new byte[]{}, 77),
                getHelper());
        params.put(StringDecoder.decodeString(new byte[]{}, 33),
                hashCode());
    }

    @Override
    public void setMuted(boolean skipToggle) {
        params.put(StringDecoder.decodeString(new byte[]{}, 51), skipToggle);
    }

    @Override
    public boolean isTerminal() {
        // False without a dispatcher; otherwise true only when the dispatcher's queried value for
        // this ad type equals 2.
        return eventDispatcher != null
                && AdEventTracker.queryIntValue(eventDispatcher, getAdType()) == 2;
    }

    @Override
    public boolean hasAdData() {
        return false;
    }

    @Override
    public Map<String, Object> getTrackingParams() {
        return params;
    }

    @Override
    public boolean openDeepLink() {
        return false;
    }

    @Override
    public void onAllowChanged(boolean isSafe) {
        // Reports the event data and the play state with the given flag, then replaces params with
        // an empty map. Everything set before is dropped, so setters must run after this.
        AdEventTracker.reportEventData(adTag, adInfo, null, getAdType());
        AdEventTracker.reportPlayState(adInfo, getAdType(), isSafe);
        params = new HashMap<>();
    }

    @Override
    public synchronized void refreshView() {
        // initParams runs first so the listener is in params before the dispatcher is told.
        // Setting released lets the next flushCallbacks send its release request.
        initParams();
        released.set(true);
        if (eventDispatcher != null) {
            // The type 5 request carries the ad type and the serialized listener. Nothing is sent
            // without a dispatcher, though released is still set.
            ParamMap args = new ParamMap<>()
                    .add(StringCipher.decode(new byte[]{}, 92), getAdType())
                    .add(StringCipher.decode(new byte[]{}, 161),
                            ListenerSerializer.serialize(downloadListener));
            eventDispatcher.apply(RequestBuilder.create()
                    .setType(5)
                    .setResultClass(Void.class)
                    .setParam(0, args).build());
        }
    }

    @Override
    public synchronized void flushCallbacks() {
        // With no ad config nothing happens, not even openLanding.
        if (adConfig == null) {
            return;
        }
        // The app callback is cleared only with a dispatcher, SDK version code 6400 or higher and
        // outside lite mode; a version code of 6399 skips it.
        if (eventDispatcher != null && SdkConfig.sdkVersionCode >= 6400
                && !SdkConfig.isLiteMode()) {
            AdEventTracker.reportAppCallback((AppStatusListener) null, getAdType());
        }
        // Clearing released before sending the type 4 request means a second flush with no refresh
        // in between sends nothing. For example, refresh, flush, flush sends one request.
        if (released != null && released.get()) {
            released.set(false);
            if (eventDispatcher != null) {
                ParamMap params = new ParamMap<>()
                        .add(StringCipher.decode(new byte[]{}, 215), getAdType());
                eventDispatcher.apply(RequestBuilder.create()
                        .setType(4)
                        .setResultClass(Void.class)
                        .setParam(0, params).build());
            }
        }
        // Runs on every flush that passes the config check, whether or not released was set.
        openLanding();
    }

    @Override
    public boolean handleAction(JSONObject jsonObject, boolean creativeId) {
        return false;
    }

    @Override
    public void setAdType(int adType) {
        params.put(StringDecoder.decodeString(new byte[]{}, 90), adType);
    }

    @Override
    public void restart() {
        if (adConfig == null) {
            return;
        }
        // released is cleared before the type 8 request, so it is reset even without a dispatcher.
        // refreshView then sets it again and registers the listener anew.
        released.set(false);
        if (eventDispatcher != null) {
            eventDispatcher.apply(RequestFactory.create(8, Void.class)
                    .setParam(0, new ParamMap()
                            .add(StringCipher.decode(new byte[]{}, 111), Boolean.TRUE)
                            .add(StringDecoder.decodeString(new byte[]{}, 60), getAdType()))
                    .build());
        }
        refreshView();
    }

    @Override
    public void reportEvent(JSONObject data, boolean isValid) {
        // JSB handlers are registered before the context is built and the action dispatched.
        AdUtils2.registerJsbHandlers();
        Map<String, Object> ctx = new HashMap<>();
        ctx.put(StringCipher.decode(new byte[]{}, 141), adInfo);
        ctx.put(StringDecoder.decodeString(new byte[]{}, 40), getContext());
        ctx.put(StringDecoder.decodeString(new byte[]{}, 173), isTerminal());
        AppInfo version = adInfo.getAppInfo();
        if (version != null) {
            ctx.put(StringCipher.decode(new byte[]{}, 70),
                    version.getVersionName());
        }
        // params is copied after the ad, context, terminal and version entries, so a params entry
        // with the same key replaces them. The entries put below in turn replace params values.
        if (params != null) {
            ctx.putAll(params);
        }
        ctx.put(StringDecoder.decodeString(new byte[]{}, 60),
                downloadListener);
        ctx.put(StringDecoder.decodeString(new byte[]{}, 21), adTag);
        ctx.put(StringDecoder.decodeString(new byte[]{}, 121),
                AdUtils2.getAdTypeName(adInfo));
        ctx.put(StringCipher.decode(new byte[]{}, 242),
                new ClickHandler() {
                    @Override
                    public boolean handle(Map<String, Object> map) {
                        return openAdIntent(getContext(), adInfo, adTag);
                    }
                });
        ctx.put(StringCipher.decode(new byte[]{}, 231),
                getHelper());
        // Cached values stored under a key built from the ad's hash code and cache suffix are
        // merged here and override earlier entries. Only the puts after this line win over them.
        ctx.putAll(ParamsCache.getInstance().getParams(
                adInfo.hashCode() + adInfo.getCacheKeySuffix()));
        ctx.put(StringCipher.decode(new byte[]{}, 165),
                true);
        ctx.put(StringDecoder.decodeString(new byte[]{}, 135), getAdType());
        ctx.put(StringDecoder.decodeString(new byte[]{}, 31), isValid);
        Map<String, Object> offsetMap = new HashMap<>();
        ctx.put(StringDecoder.decodeString(new byte[]{}, 96), getAdType());
        Map<String, Object> tracking = new HashMap<>();
        // The merged context is dispatched with fresh empty offset and tracking maps.
        AdActionDispatcher.dispatch(adInfo, offsetMap, StringCipher.decode(new byte[]{}, 105),
                ctx, adTag, tracking);
    }

    @Override
    public void updateAdInfo(AdModel model, boolean isReadyState) {
        // Without a context nothing is reported. Otherwise the model is turned into JSON and the
        // ready state is passed on as the validity flag.
        if (getContext() == null) {
            return;
        }
        reportEvent(AdUtils2.getAdJson(model), isReadyState);
    }
}
