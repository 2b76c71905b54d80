/*
 * Abstract click handler that decides whether an ad slot's load action may go ahead, then routes
 * the outcome through a shared dispatcher function as typed requests. handle checks that the
 * required fields are set, tryLoad filters out disabled slots and offline state, and startLoad
 * runs the limit check and binds an interaction strategy to the action controller. startLoad then
 * either lets loadWithCallback take the click or schedules the callback through a notice runnable.
 * Each dispatch path ends in dispatchCallback, which sends a type 17 request carrying serialized
 * callbacks, or a type 16 report when there is no callback. Subclasses supply the callbacks and
 * decide which request types are special.
 */
package com.bytedance.sdk.openadsdk.core.deeplink.dispatch;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;

import com.bytedance.sdk.component.executor.NamedRunnable;
import com.bytedance.sdk.component.executor.TaskExecutor;
import com.bytedance.sdk.component.utils.DrawableUtils;
import com.bytedance.sdk.component.utils.NetworkUtils;
import com.bytedance.sdk.component.utils.ToastUtils;
import com.bytedance.sdk.openadsdk.bridge.RequestBuilder;
import com.bytedance.sdk.openadsdk.bridge.serial.EventSerializer;
import com.bytedance.sdk.openadsdk.core.AdProvider;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;
import com.bytedance.sdk.openadsdk.core.SdkConfig;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.download.DownloadHelper;
import com.bytedance.sdk.openadsdk.core.action.callback.ClickCallback;
import com.bytedance.sdk.openadsdk.core.action.callback.ItemClickListener;
import com.bytedance.sdk.openadsdk.core.click.AdUtils;
import com.bytedance.sdk.openadsdk.core.action.flow.callback.CompleteCallback;
import com.bytedance.sdk.openadsdk.core.fc.dialog.AdActionController;
import com.bytedance.sdk.openadsdk.core.fc.dialog.BaseInteractionHandler;
import com.bytedance.sdk.openadsdk.core.fc.dialog.CachedStrategy;
import com.bytedance.sdk.openadsdk.core.fc.dialog.DefaultClickListener;
import com.bytedance.sdk.openadsdk.core.fc.dialog.DefaultClickStrategy;
import com.bytedance.sdk.openadsdk.core.config.AdConfig3;
import com.bytedance.sdk.openadsdk.core.config.AdInfo3;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.deeplink.dispatch.chain.ClickHandler;
import com.bytedance.sdk.openadsdk.core.deeplink.dispatch.request.AdRequestUtils;
import com.bytedance.sdk.openadsdk.core.device2.ParamMap;
import com.bytedance.sdk.openadsdk.core.model.AdData;
import com.bytedance.sdk.openadsdk.util.MainThreadRunner;
import com.ss.android.tracking.ad.config.AdTrackConfig;
import com.strings.codec.primary.StringDecoder;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

import strings.codec.secondary.table.lookup.StringTable;

/**
 * The caller must assign context, doLoad, requestId, slotInfo and requestExecutor before handle
 * does anything; dispatcher is fetched once, when the loader is built.
 */
public abstract class BaseAdLoader implements ClickHandler {

    /**
     * Static forwarders to the private overloads of the same name, so code that holds a loader
     * reference, such as the background task in loadByMode, can reach them.
     */
    public static void loadWithResponse(BaseAdLoader BaseAdLoader, AdInfo3 adInfo, Map<String, Object> map) {
        BaseAdLoader.loadWithResponse(adInfo, map);
    }

    public static void scheduleRequest(BaseAdLoader BaseAdLoader, Map<String, Object> map, ClickCallback clickCallback) {
        BaseAdLoader.scheduleRequest(map, clickCallback);
    }

    /**
     * Reads the request type as an Integer from the map; a null map, a missing key or a
     * non-Integer value all give 0.
     */
    public static int getRequestType(Map<String, Object> map) {
        if (map != null) {
            Object obj = map.get(StringTable.decode(new byte[]{}, 124));
            if (obj instanceof Integer) {
                return ((Integer) obj).intValue();
            }
        }
        return 0;
    }

    /**
     * Sends a type 16 request that has no result. First it copies the request type into the map
     * under a second key, so a map whose type entry is 3 gets another entry of 3. Nothing is sent
     * when there is no dispatcher.
     */
    private void reportRequest(Map<String, Object> map) {
        Function<SparseArray<Object>, Object> function = this.dispatcher;
        if (function != null) {
            int requestType = getRequestType(map);
            if (map != null) {
                map.put(StringTable.decode(new byte[]{}, 235), Integer.valueOf(requestType));
            }
            function.apply(RequestBuilder.create().type(16).resultType(Void.class).param(0, map).build());
        }
    }

    /**
     * Sends adInfo wrapped in a callback. If that callback later reports failure, or reports
     * success but loadWithCallback declines the click, the map is sent again as a plain type 16
     * report.
     */
    private void loadWithResponse(AdInfo3 adInfo, Map<String, Object> map) {
        dispatchCallback(buildClickCallback(adInfo, map), map);
    }

    private ClickCallback buildClickCallback(AdInfo3 adInfo, Map<String, Object> map) {
        return new ClickCallback() {
            @Override
            public void onResult(boolean success) {
                if (!success || !loadWithCallback(adInfo, null, map)) {
                    dispatchCallback(null, map);
                }
            }

            @Override
            public void onCancel() {
            }
        };
    }

    /**
     * Mode 1 only shows a toast, and mode 2 looks the ad up on a background task and shows a toast
     * when it finds no valid ad. Any other mode proceeds directly with no ad info. withResponse
     * chooses between sending a callback wrapper and sending a plain report.
     */
    public void loadByMode(final Map<String, Object> map, final boolean withResponse) {
        int mode = this.loadMode;
        if (mode == 1) {
            AdUtils.showToastSafely(SdkContext.getContext());
            return;
        }
        if (mode == 2) {
            TaskExecutor.submit(new NamedRunnable(StringTable.decode(new byte[]{}, 2)) {
                @Override
                public void run() {
                    AdProvider<AdData> provider = SdkContext.getAdProvider();
                    // The lookup uses the slot and the doLoad value; a null or invalid result
                    // falls through to the toast below.
                    AdInfo3 adInfo = provider.findAd(BaseAdLoader.this.slotInfo, BaseAdLoader.this.doLoad);
                    if (adInfo != null && adInfo.isValid()) {
                        if (withResponse) {
                            BaseAdLoader.loadWithResponse(BaseAdLoader.this, adInfo, map);
                            return;
                        } else {
                            BaseAdLoader.this.dispatchCallback(null, map);
                            return;
                        }
                    }
                    AdUtils.showToastSafely(SdkContext.getContext());
                }
            });
        } else if (withResponse) {
            loadWithResponse(null, map);
        } else {
            dispatchCallback(null, map);
        }
    }

    public void setNextInterceptor(ClickHandler clickHandler) {
        this.nextInterceptor = clickHandler;
    }

    @Override
    public boolean handle(Map<String, Object> map) {
        if (isReady()) {
            return tryLoad(map);
        }
        return false;
    }

    /**
     * True only when slotInfo, context, dispatcher and requestExecutor are non-null and doLoad and
     * requestId are non-empty.
     */
    public boolean isReady() {
        return (this.slotInfo == null || this.context == null || this.dispatcher == null || TextUtils.isEmpty(this.doLoad) || TextUtils.isEmpty(this.requestId) || this.requestExecutor == null) ? false : true;
    }

    /**
     * Returns true whenever it takes the click, even offline, where it only shows a message. It
     * returns false only for a disabled slot or an empty doLoad.
     */
    public boolean tryLoad(final Map<String, Object> map) {
        if (this.slotInfo.isDisabled()) {
            return false;
        }
        if (TextUtils.isEmpty(this.doLoad)) {
            return false;
        }
        int networkType = NetworkUtils.getNetworkType(this.context);
        // Network type 0 is treated as no connection: the click is consumed with a message instead
        // of a load, and a failing toast is ignored.
        if (networkType == 0) {
            try {
                ToastUtils.show(this.context, DrawableUtils.getString(this.context, StringDecoder.decode(new byte[]{}, 185)), 0);
            } catch (Exception ignored) {
            }
            return true;
        }
        startLoad(map);
        return true;
    }

    private void startLoad(Map<String, Object> map) {
        final int requestType = getRequestType(map);
        // Reports the current loading flag for special types before any check below can return
        // early.
        notifyTypeChanged(this.loading, requestType);
        Context context = this.context;
        if (context == null || TextUtils.isEmpty(this.doLoad)) {
            return;
        }
        // The limit check runs before the strategy is bound, so a blocked load leaves the
        // controller untouched.
        if (!checkLimit(map)) {
            return;
        }
        this.requestExecutor.bindController(createStrategy(requestType), this.slotInfo);
        // The outgoing params start with doLoad and copy two entries from the caller's map; map
        // must be non-null here, unlike in getRequestType.
        Map params = new ParamMap<>().with(StringDecoder.decode(new byte[]{}, 210), this.doLoad);
        params.put(StringTable.decode(new byte[]{}, 6), map.get(StringDecoder.decode(new byte[]{}, 249)));
        params.put(StringDecoder.decode(new byte[]{}, 255), map.get(StringDecoder.decode(new byte[]{}, 137)));
        final ClickCallback clickCallback = createCallback(params);
        // A subclass can return null to stop the load without sending anything.
        if (clickCallback == null) {
            return;
        }
        // If the action controller takes the click, its completion handler finishes the flow.
        // Otherwise the type is marked active and the callback is scheduled through the notice
        // runnable.
        if (loadWithCallback(null, clickCallback, params)) {
            return;
        }
        notifyTypeChanged(true, requestType);
        scheduleRequest(params, clickCallback);
    }

    /**
     * Returns true to allow the load. It allows without asking when there is no dispatcher, when
     * the cached config's retry limit is exactly 1, or when that config is enabled. Otherwise a
     * type 6 request carrying the request type and doLoad decides, and only a Boolean true blocks
     * the load, posting a toast on the main thread.
     */
    private boolean checkLimit(Map<String, Object> map) {
        Function<SparseArray<Object>, Object> function = this.dispatcher;
        if (function == null) {
            return true;
        }
        AdConfig3 config = this.cacheState;
        if (config != null && config.getRetryLimit() == 1) {
            return true;
        }
        AdConfig3 config2 = this.cacheState;
        if (config2 != null && config2.isEnabled()) {
            return true;
        }
        Object apply = function.apply(RequestBuilder.create().type(6).resultType(Boolean.class).param(0, new ParamMap().with(StringTable.decode(new byte[]{}, 100), Integer.valueOf(getRequestType(map))).with(StringDecoder.decode(new byte[]{}, 167), this.doLoad)).build());
        if (apply == null || !((Boolean) apply).booleanValue()) {
            return true;
        }
        MainThreadRunner.post(new Runnable() {
            @Override
            public void run() {
                ToastUtils.show(BaseAdLoader.this.context, StringDecoder.decode(new byte[]{}, 47), 0);
            }
        });
        return false;
    }

    /**
     * Any Throwable is swallowed; because the reset comes after the send, a throw leaves loading
     * unchanged.
     */
    public void dispatchCallback(ClickCallback clickCallback, Map<String, Object> map) {
        try {
            if (clickCallback == null) {
                reportRequest(map);
                this.loading = false;
                return;
            }
            sendRequest(clickCallback, map);
            this.loading = false;
        } catch (Throwable ignored) {
        }
    }

    /**
     * Builds a type 17 request in this order: one key set to null, the serialized callback, the
     * request type, then every entry of map, which can overwrite the earlier keys. Last comes the
     * serialized item listener, which also receives the assembled params.
     */
    private void sendRequest(ClickCallback clickCallback, Map<String, Object> map) {
        if (this.dispatcher == null) {
            return;
        }
        ParamMap params = new ParamMap().with(StringTable.decode(new byte[]{}, 161), null).with(StringDecoder.decode(new byte[]{}, 223), EventSerializer.serialize(clickCallback)).with(StringTable.decode(new byte[]{}, 147), Integer.valueOf(getRequestType(map))).withAll(map);
        params.put(StringTable.decode(new byte[]{}, 90), EventSerializer.serialize(createItemClickListener(map, params)));
        this.dispatcher.apply(RequestBuilder.create().type(17).resultType(Void.class).param(0, params).build());
    }

    /**
     * Returns false only when the controller's tryShow rejects the flag read from map. If a next
     * interceptor handles the click, the result is true. Otherwise the controller handles the
     * click, and on completion special types are scheduled through the notice runnable while other
     * types are dispatched directly.
     */
    public boolean loadWithCallback(AdInfo3 adInfo, ClickCallback clickCallback, final Map<String, Object> map) {
        final ClickCallback clickCallback2 = clickCallback;
        boolean flag = AdRequestUtils.readFlag(map);
        final int requestType = getRequestType(map);
        if (!this.requestExecutor.tryShow(flag)) {
            return false;
        }
        ClickHandler clickHandler = this.nextInterceptor;
        // The interceptor receives a new empty map, not the caller's map.
        if (clickHandler != null && clickHandler.handle(new HashMap<>())) {
            return true;
        }
        this.requestExecutor.handleAdClick(adInfo, this.requestId, this.doLoad, new CompleteCallback() {
            @Override
            public void onComplete() {
                if (BaseAdLoader.this.isSpecialType(requestType)) {
                    BaseAdLoader.this.notifyTypeChanged(true, requestType);
                    BaseAdLoader.scheduleRequest(BaseAdLoader.this, map, clickCallback2);
                    return;
                }
                BaseAdLoader.this.dispatchCallback(clickCallback2, map);
            }
        });
        return true;
    }

    /**
     * Special types always get DefaultClickListener; the legacy flag only chooses among the other
     * two strategies.
     */
    public BaseInteractionHandler createStrategy(int requestType) {
        if (isSpecialType(requestType)) {
            return new DefaultClickListener();
        }
        return this.useLegacy ? new CachedStrategy() : new DefaultClickStrategy();
    }

    /**
     * Calls onTypeChanged only for special types and only when SdkConfig.versionCode is 5400 or
     * higher, so 5399 suppresses it.
     */
    public void notifyTypeChanged(boolean active, int requestType) {
        // only reported from this SDK version on
        if (SdkConfig.versionCode < 5400) {
            return;
        }
        if (!isSpecialType(requestType)) {
            return;
        }
        onTypeChanged(active, requestType);
    }

    public void setTrackConfig(AdTrackConfig adTrackConfig) {
        this.trackConfig = adTrackConfig;
    }

    public void setUseLegacy(boolean useLegacy) {
        this.useLegacy = useLegacy;
    }

    public void setCacheState(AdConfig3 adConfig3) {
        this.cacheState = adConfig3;
    }

    public void setFromCache(boolean fromCache) {
        this.fromCache = fromCache;
    }

    public void setLoadMode(int loadMode) {
        this.loadMode = loadMode;
    }

    /**
     * loading is cleared as soon as the runnable is handed to runWithNotice, not when it runs, so
     * the flag can be false while a dispatch is still pending.
     */
    private void scheduleRequest(final Map<String, Object> map, final ClickCallback clickCallback) {
        DownloadHelper.runWithNotice(new Runnable() {
            @Override
            public void run() {
                dispatchCallback(clickCallback, map);
            }
        }, this.slotInfo);
        this.loading = false;
    }

    public Context context;
    public String doLoad;
    /**
     * Can be written from the background task in loadByMode, hence volatile.
     */
    private volatile boolean loading;
    /**
     * Consulted by loadWithCallback before the controller handles the click.
     */
    private ClickHandler nextInterceptor;
    public AdActionController requestExecutor;
    /**
     * Its retry limit and enabled flag can let checkLimit skip the limit request.
     */
    private AdConfig3 cacheState;
    public boolean fromCache;
    public String requestId;
    public AdModel slotInfo;
    public AdTrackConfig trackConfig;

    /**
     * Returning null makes startLoad stop without sending anything.
     */
    public abstract ClickCallback createCallback(Map<String, Object> map);

    public abstract ItemClickListener createItemClickListener(Map<String, Object> map, ParamMap<String, Object> paramMap);

    /**
     * Decides which strategy is bound, whether onTypeChanged fires and whether completion goes
     * through the notice runnable.
     */
    public abstract boolean isSpecialType(int requestType);

    public abstract void onTypeChanged(boolean active, int requestType);

    public volatile boolean useLegacy = false;
    /**
     * 0 by default, meaning proceed directly; 1 shows a toast only; 2 triggers a background
     * lookup.
     */
    private int loadMode = 0;
    /**
     * When this is null, reporting, sending and the limit request are all skipped.
     */
    public Function<SparseArray<Object>, Object> dispatcher = AdSdkManager.getInstance().getDispatcher();
}
