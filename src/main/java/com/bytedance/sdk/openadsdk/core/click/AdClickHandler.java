/*
 * Routes an ad click through a fixed order of attempts: a deep link, then an app open URL, then a
 * plain target-URL handler, and finally a state-driven action flow that calls performClick. The
 * flow is kept in one shared AtomicInteger state, which starts at 1, and a handled flag. Several
 * methods read and set these two values. A successful open URL posts message 9 on a main-looper
 * handler, and onMessage picks it up three seconds later to report the click and resume
 * handleWhenReady. Listener registration, capability checks and extra parameters all go out as
 * typed SparseArray requests through eventDispatcher. In multi-process mode, tracked events are
 * registered with a remote service and queued in pendingItems until a flush sends them.
 */
package com.bytedance.sdk.openadsdk.core.click;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.SparseArray;

import com.OOoO.ooO.oo.oO;
import com.bytedance.sdk.component.executor.NamedRunnable;
import com.bytedance.sdk.component.executor.TaskExecutor;
import com.bytedance.sdk.component.utils.DrawableUtils;
import com.bytedance.sdk.component.utils.IntentUtils;
import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.component.utils.NetworkUtils;
import com.bytedance.sdk.component.utils.ToastUtils;
import com.bytedance.sdk.component.utils.WeakHandler;
import com.bytedance.sdk.openadsdk.bridge.RequestBuilder;
import com.bytedance.sdk.openadsdk.bridge.flags.EventSerializer;
import com.bytedance.sdk.openadsdk.core.AdEventItem;
import com.bytedance.sdk.openadsdk.core.AdInteractionHelper;
import com.bytedance.sdk.openadsdk.core.AdInteractor;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;
import com.bytedance.sdk.openadsdk.core.AdSettings;
import com.bytedance.sdk.openadsdk.core.BaseAdInteraction;
import com.bytedance.sdk.openadsdk.core.SdkConfig;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.config.AdCacheEntry;
import com.bytedance.sdk.openadsdk.core.config.AdConfig3;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.config.ReportInfo;
import com.bytedance.sdk.openadsdk.core.device2.ActivityTracker;
import com.bytedance.sdk.openadsdk.core.device2.AdUtils2;
import com.bytedance.sdk.openadsdk.core.device2.ParamMap;
import com.bytedance.sdk.openadsdk.core.fc.dialog.AdActionController;
import com.bytedance.sdk.openadsdk.core.fc.dialog.BaseInteractionHandler;
import com.bytedance.sdk.openadsdk.core.fc.dialog.CachedStrategy;
import com.bytedance.sdk.openadsdk.core.fc.dialog.DefaultClickListener;
import com.bytedance.sdk.openadsdk.core.fc.dialog.DefaultClickStrategy;
import com.bytedance.sdk.openadsdk.core.interaction.event.DownloadCallback;
import com.bytedance.sdk.openadsdk.core.interaction.event.TrackEvent;
import com.bytedance.sdk.openadsdk.core.interaction.listener.action.ActionListener;
import com.bytedance.sdk.openadsdk.core.interaction.wrapper.ClickEventWrapper;
import com.bytedance.sdk.openadsdk.core.deeplink.DeepLinkHandler;
import com.bytedance.sdk.openadsdk.core.deeplink.RedirectLoader;
import com.bytedance.sdk.openadsdk.core.live.LiveManager;
import com.bytedance.sdk.openadsdk.core.live.ad.LiveAdListener;
import com.bytedance.sdk.openadsdk.core.multipro.MultiProcessUtils;
import com.bytedance.sdk.openadsdk.core.multipro.aidl.IpcServiceProvider;
import com.bytedance.sdk.openadsdk.core.multipro.aidl.callback.BroadcastCallback;
import com.bytedance.sdk.openadsdk.core.report.AdEventReporter;
import com.bytedance.sdk.openadsdk.core.report.EventReporter;
import com.bytedance.sdk.openadsdk.core.ugeno.UgenoUtils;
import com.bytedance.sdk.openadsdk.util.MainThreadRunner;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Function;

import oo0ooOoo.ooooo000.ooOo0oo0.oO0Ooo.oO0Ooo.oO0Ooo;
import oo0ooOoo.ooooo000.request.factory.RequestFactory;

import org.json.JSONObject;

/**
 * Handles ad clicks
 */
public abstract class AdClickHandler extends BaseAdInteraction implements WeakHandler.MessageCallback {

    /**
     * Captured once from the model at construction, so a later updateAdInfo does not change it.
     * When it is null, the constructor returns early, and tryOpenInApp, hasAdData and
     * handleWhenReady all stop without acting.
     */
    public final ReportInfo adConfig;
    /**
     * Built lazily by getHelper with double-checked locking; volatile makes the built instance
     * visible to other threads. onDestroy nulls it, so the next getHelper builds a fresh
     * controller.
     */
    private volatile AdActionController helper;
    /**
     * Flow state. handleAction treats 1 as the first-click branch, maps 3 or 4 to handled=false
     * and 6 to handled=true, and openDeepLink skips its retry block for 3 and 4. This class only
     * reads it.
     */
    public final AtomicInteger state = new AtomicInteger(1);
    /**
     * Set true after a deep link or app open succeeds and after handleResult; set false when
     * performClick leaves state at 3 or 4. openDeepLink reads it to decide whether a second retry
     * is allowed.
     */
    public final AtomicBoolean handled = new AtomicBoolean(false);
    public DownloadCallback eventTracker;
    /**
     * Taken from the SDK manager's config provider. Every caller checks it for null first and
     * falls back to a fixed answer: checkAllowed returns true, queryCapability returns false, and
     * the others do nothing.
     */
    public Function<SparseArray<Object>, Object> eventDispatcher;
    /**
     * Key for all remote-service calls for this handler, built from the model's hash code and its
     * ad id.
     */
    public final String sessionKey;
    /**
     * Weak so the handler does not keep an Activity alive; getContext falls back to the SDK
     * context when the reference is empty or cleared.
     */
    public WeakReference<Context> contextRef;
    public AdModel adInfo;
    /**
     * Every type passed to addListener, kept so onDestroy can send one request per type.
     */
    public HashSet<Integer> callbackTypes;
    public boolean active;
    /**
     * Set by the first pass through openDeepLink's retry block; a later pass returns false at once
     * unless handled is true.
     */
    public boolean retried = false;
    public final AtomicBoolean released = new AtomicBoolean(false);
    /**
     * Main-looper handler with this class as the callback, so the delayed message 9 reaches
     * onMessage on the UI thread.
     */
    public final WeakHandler handler = new WeakHandler(Looper.getMainLooper(), this);
    /**
     * When true, onMessage continues into handleWhenReady after reporting the click.
     */
    public boolean sendResult = true;
    /**
     * Makes registerCallbacks add its type-4 listener only once per instance, however often
     * updateAdInfo runs.
     */
    public boolean started = false;
    public AdInteractor remoteService;
    /**
     * Chooses CachedStrategy in createStrategy, picks which report names openDeepLink sends, and
     * is passed to tryOpenAdPage and DeepLinkHandler.
     */
    public volatile boolean isDownloadAd = false;
    public volatile boolean loading;
    public String adTag;
    /**
     * At most one runnable is queued with the ActivityTracker at a time; the runnable clears this
     * field after it flushes.
     */
    public volatile Runnable pendingTask;
    /**
     * Replaced by a new task on each enqueueReport call.
     */
    public ReportTask task = new ReportTask();

    public int adType = 0;
    /**
     * A copy-on-write list, which both background tasks also lock, so an add cannot land between a
     * flush's loop and its clear.
     */
    private List<AdEventItem> pendingItems = new CopyOnWriteArrayList<>();

    /**
     * The model must be non-null, since its report info, ad id and hash code are read at once.
     * directDl goes to onVisibilityChanged, so the subclass's onAllowChanged and refreshView run
     * inside this constructor, before the subclass's own field initializers.
     */
    public AdClickHandler(Context context, AdModel model, String adType, boolean directDl) {
        this.contextRef = new WeakReference<>(context);
        this.adInfo = model;
        this.adConfig = model.getReportInfo();
        // An empty ad type name is first derived from the model.
        if (TextUtils.isEmpty(adType)) {
            adType = AdUtils2.getAdTypeName(model);
        }
        // If the derived name is also empty, a fixed fallback string is used, so adTag is never
        // empty when the fallback is non-empty.
        this.adTag = TextUtils.isEmpty(adType) ? oO.oO0Ooo(new byte[]{}, 84) : adType;
        this.sessionKey = model.hashCode() + model.getAdId();
        this.eventDispatcher = AdSdkManager.getInstance().getConfigProvider();
        // Without report info, the SDK-context setup, eventTracker and the visibility hook are all
        // skipped, so eventTracker stays null.
        if (this.adConfig == null) {
            return;
        }
        if (SdkContext.getContext() == null) {
            SdkContext.init(context);
        }
        this.eventTracker = new DownloadCallback();
        this.onVisibilityChanged(directDl);
    }

    /**
     * Only message 9 is handled, and it comes from tryOpenInApp three seconds after the open URL
     * started. A missing or disabled SDK manager reports the click with deep=true and stops.
     * Otherwise the click is reported with deep=false and, if sendResult is set, the flow resumes.
     * A non-Boolean obj is read as directDl=false.
     */
    @Override
    public void onMessage(Message message) {
        if (message.what == 9) {
            if (AdSdkManager.getInstance() == null || AdSdkManager.getInstance().isDisabled()) {
                this.reportClick(true);
                return;
            }
            this.reportClick(false);
            if (this.sendResult) {
                Object obj = message.obj;
                boolean directDl = obj instanceof Boolean ? (Boolean) obj : false;
                this.handleWhenReady(AdUtils2.getAdJson(adInfo), directDl);
            }
        }
    }

    /**
     * Resets the tracker and calls the subclass's flushCallbacks. It then copies callbackTypes and
     * clears the original, so later addListener calls start from an empty set. On the main thread,
     * it sends one type-3 request per copied type, carrying that type and the scene type. The
     * dispatcher is read when the task runs; if it is null by then, no requests are sent, but the
     * copy is still emptied. Finally it drops the context reference and the helper.
     */
    @Override
    public void onDestroy() {
        if (this.eventTracker != null) {
            this.eventTracker.reset();
        }
        this.flushCallbacks();
        if (this.callbackTypes != null && this.callbackTypes.size() > 0) {
            // The copy lets the posted task iterate while callbackTypes is cleared right away on
            // this thread.
            HashSet<Integer> callbacks = new HashSet<>();
            callbacks.addAll(this.callbackTypes);
            this.callbackTypes.clear();
            Iterator<Integer> iterator = callbacks.iterator();
            Runnable task = new NamedRunnable(oO.oO0Ooo(new byte[]{}, 204)) {

                @Override
                public void run() {
                    while (iterator.hasNext()) {
                        int type = iterator.next();
                        Function<SparseArray<Object>, Object> dispatcher = AdClickHandler.this.eventDispatcher;
                        if (dispatcher != null) {
                            dispatcher.apply(RequestFactory.create(3, Void.class)
                                    .setParams(0, new ParamMap()
                                            .add(oO0Ooo.oO0Ooo(new byte[]{}, 195), Integer.valueOf(type))
                                            .add(oO.oO0Ooo(new byte[]{}, 160), Integer.valueOf(AdClickHandler.this.getSceneType()))).build());
                        }
                        iterator.remove();
                    }
                }
            };
            MainThreadRunner.post(task);
        }
        if (this.contextRef != null) {
            this.contextRef.clear();
            this.contextRef = null;
        }
        this.helper = null;
    }

    /**
     * Ensures the SDK context exists before the subclass redraws.
     */
    @Override
    public void onStart() {
        if (SdkContext.getContext() == null) {
            SdkContext.init(this.getContext());
        }
        this.refreshView();
    }

    /**
     * Does nothing when getContext returns null, which happens only when both the weak reference
     * and the SDK context are empty. It replaces adInfo, registers the type-4 listener once, and
     * then continues to the live-ad check. When RedirectLoader reports ready for a non-Ugeno ad,
     * that continuation is deferred until the redirect finishes loading.
     */
    @Override
    public void updateAdInfo(AdModel model, boolean directDl) {
        if (this.getContext() == null) {
            return;
        }
        this.adInfo = model;
        this.registerCallbacks();
        if (RedirectLoader.checkReady(adInfo, false)
                && !UgenoUtils.isUgenoAd(adInfo)
                && !UgenoUtils.isUgenoLandingAd(adInfo)) {
            new RedirectLoader(adInfo, this.getContext()).setPageUrl(this.adTag).start(new RedirectLoader.OnLoadListener() {
                @Override
                public void onLoaded() {
                    AdClickHandler.this.handleLiveAction(AdUtils2.getAdJson(model), directDl);
                }
            });
            return;
        }
        this.handleLiveAction(AdUtils2.getAdJson(model), directDl);
    }

    /**
     * Tries each path in turn and stops at the first one that applies. A deep link or open URL
     * that succeeds sets handled. The target-URL handoff is used only for a non-download ad whose
     * current model has no report info but has a target URL. A skip-download model never reaches
     * handleWhenReady.
     */
    public void startClick(JSONObject extra, boolean directDl) {
        if (openDeepLink()) {
            handled.set(true);
            return;
        }
        // This reads the current adInfo's report info, not the adConfig captured at construction,
        // so the two can differ after updateAdInfo.
        if (!isDownloadAd &&
                adInfo.getReportInfo() == null &&
                adInfo.getTargetUrl() != null &&
                !adInfo.shouldSkipDownload()) {
            AdInteractionHelper.handle(this.getContext(), adInfo.getTargetUrl(), adInfo, this.adTag);
            return;
        }
        if (tryOpenInApp(directDl)) {
            handled.set(true);
            return;
        }
        if (adInfo.shouldSkipDownload()) {
            return;
        }
        handleWhenReady(extra, directDl);
    }

    /**
     * For results 1 and 2, this method stops here and leaves the next step to the listener's
     * onLiveResult callback. Any other result starts the download flow at once.
     */
    private void handleLiveAction(JSONObject extra, boolean directDl) {
        int result = LiveManager.getInstance().checkLiveAd(this.adInfo, new LiveAdListener() {
            @Override
            public void onLiveResult(int result) {
                AdClickHandler.this.startDownloadFlow(extra, directDl);
            }
        }, adTag);
        if (result == 1 || result == 2) {
            return;
        }
        startDownloadFlow(extra, directDl);
    }

    /**
     * Asks LiveManager to check the ad, passing a one-entry map that carries adTag. Only the low
     * byte of the result is tested: for example, 0x100 & 0xFF is 0, so that result takes the same
     * early-exit path as 0.
     */
    private void startDownloadFlow(JSONObject extra, boolean directDl) {
        LiveManager liveManager = LiveManager.getInstance();
        Map<String, Object> downloadInfo = new HashMap<>(1);
        downloadInfo.put(oO0Ooo.oO0Ooo(new byte[]{}, 89), adTag);
        // On a zero low byte, the time, tag and ad JSON are saved to AdSettings, and neither the
        // strategy nor any click path runs.
        if ((liveManager.checkLiveAdParams(getContext(), adInfo, downloadInfo) & 0xFF) == 0) {
            AdSettings.getInstance().put(oO0Ooo.oO0Ooo(new byte[]{}, 104),
                    System.currentTimeMillis());
            AdSettings.getInstance().put(oO0Ooo.oO0Ooo(new byte[]{}, 220), adTag);
            AdSettings.getInstance().put(oO.oO0Ooo(new byte[]{}, 33),
                    adInfo.toJson().toString());
            return;
        }
        // Binds the strategy chosen by createStrategy, meaning terminal, cached or default, before
        // any click attempt.
        this.getHelper().bindController(createStrategy(), this.adInfo);
        // The static flag is used once: if it is set, it is cleared, and the || short-circuits
        // straight to startClick without building a DeepLinkHandler. The next call then goes
        // through DeepLinkHandler.
        boolean initDeepLink = DeepLinkHandler.isEnabled();
        if (initDeepLink) {
            DeepLinkHandler.setEnabled(false);
        }
        // When the handler's handleClick returns false, startClick runs at once. An asynchronous
        // onFailed also falls back to startClick, and onSuccess only saves time, tag and ad JSON.
        if (initDeepLink
                || !new DeepLinkHandler(this.adInfo, this.getContext()).setTargetUrl(this.adTag).
                setLandingType(AdUtils2.getIntentTypeCode(this.adTag)).setInteractive(this.isDownloadAd).handleClick(new DeepLinkHandler.OpenListener() {
                    @Override
                    public void onSuccess() {
                        AdSettings.getInstance().put(oO.oO0Ooo(new byte[]{}, 61), System.currentTimeMillis());
                        AdSettings.getInstance().put(oO.oO0Ooo(new byte[]{}, 118), adTag);
                        AdSettings.getInstance().put(oO0Ooo.oO0Ooo(new byte[]{}, 239), adInfo.toJson().toString());
                    }

                    @Override
                    public void onFailed() {
                        AdClickHandler.this.startClick(extra, directDl);
                    }
                })) {
            this.startClick(extra, directDl);
        }
    }

    /**
     * Needs report info and hasAdData, which means page limit 3 and an open URL. On success it
     * posts message 9, carrying directDl, for three seconds later, and saves the time, tag and ad
     * JSON. On failure it reports the click with deep=false at once.
     */
    public boolean tryOpenInApp(boolean directDl) {
        if (this.adConfig == null || !this.hasAdData()) {
            return false;
        }
        boolean success = this.launchIntent(this.getContext(),
                this.adConfig.getOpenUrl(), this.adInfo, this.adTag, this.isDownloadAd);
        if (success) {
            Message message = Message.obtain();
            message.what = 9;
            message.obj = directDl;
            this.handler.sendMessageDelayed(message, 3000L);
            AdSettings.getInstance().put(oO.oO0Ooo(new byte[]{}, 81),
                    System.currentTimeMillis());
            AdSettings.getInstance().put(oO0Ooo.oO0Ooo(new byte[]{}, 212), this.adTag);
            AdSettings.getInstance().put(oO0Ooo.oO0Ooo(new byte[]{}, 11),
                    this.adInfo.toJson().toString());
        } else {
            this.reportClick(false);
        }
        return success;
    }

    /**
     * Picks one of two event names; in this class, deep=true comes only from onMessage when the
     * SDK manager is missing or disabled.
     */
    public void reportClick(boolean deep) {
        if (deep) {
            EventReporter.reportBasic(this.adInfo, this.adTag, oO0Ooo.oO0Ooo(new byte[]{}, 74));
        } else {
            EventReporter.reportBasic(this.adInfo, this.adTag, oO.oO0Ooo(new byte[]{}, 195));
        }
    }

    /**
     * The page limit must be exactly 3: a model with limit 2 returns false even when an open URL
     * exists.
     */
    public boolean hasAdData() {
        AdModel model = this.adInfo;
        return model != null && this.adConfig != null && AdConfig3.getPageLimit(model) == 3
                && this.adConfig.getOpenUrl() != null;
    }

    /**
     * Double-checked locking on this. The controller gets the context and model current at the
     * first call, and replacing adInfo later does not rebuild it.
     */
    public AdActionController getHelper() {
        if (this.helper == null) {
            synchronized (this) {
                if (this.helper == null) {
                    this.helper = new AdActionController(this.getContext(), this.adInfo);
                }
            }
        }
        return this.helper;
    }

    /**
     * Terminal handlers always get DefaultClickListener, whatever isDownloadAd says.
     */
    public BaseInteractionHandler createStrategy() {
        if (isTerminal()) {
            return new DefaultClickListener();
        }
        if (this.isDownloadAd) {
            return new CachedStrategy();
        } else {
            return new DefaultClickStrategy();
        }
    }

    /**
     * Fallback order: the weak reference's context, then the SDK context. Any throwable also falls
     * back to the SDK context, so the result is null only when the SDK context is null.
     */
    public Context getContext() {
        try {
            WeakReference<Context> ref = this.contextRef;
            if (ref == null) {
                return SdkContext.getContext();
            }
            Context context = ref.get();
            if (context == null) {
                context = SdkContext.getContext();
            }
            return context;
        } catch (Throwable e) {
            return SdkContext.getContext();
        }
    }

    /**
     * Always returns true in state 1 and false otherwise. In state 1, having no network (type 0)
     * only shows a toast, and any error from the toast is ignored. With a network, it opens the ad
     * page if storage permission is granted, then runs handleResult, which sets handled. In other
     * states it performs the click and re-reads state afterwards: 3 or 4 clears handled, 6 sets
     * it, and any other value leaves it unchanged.
     */
    public boolean handleAction(JSONObject adJson, boolean directDl) {
        int current = this.state.get();
        if (current == 1) {
            if (NetworkUtils.getNetworkType(getContext()) == 0) {
                try {
                    ToastUtils.showToast(getContext(),
                            DrawableUtils.getResourceString(getContext(), oO.oO0Ooo(new byte[]{}, 204)),
                            0);
                } catch (Exception e) {
                }
            } else {
                if (AdUtils2.hasStoragePermission(this.getContext())) {
                    AdUtils2.tryOpenAdPage(
                            this.isDownloadAd, this.adInfo, this.adTag);
                }
                this.handleResult(adJson, directDl);
            }
            return true;
        }
        if (AdUtils2.hasStoragePermission(this.getContext())) {
            AdUtils2.tryOpenAdPage(
                    this.isDownloadAd, this.adInfo, this.adTag);
        }
        this.performClick(adJson, directDl);
        if (this.state.get() == 3 || this.state.get() == 4) {
            handled.set(false);
        } else if (state.get() == 6) {
            handled.set(true);
        }
        return false;
    }

    public int getState() {
        return this.state.get();
    }

    /**
     * Returns true, meaning the action may proceed, when there is no dispatcher, when the retry
     * limit is 1, or when AdConfig3 reports enabled. Otherwise it sends a type-6 request with the
     * version name and scene type, so adConfig must be non-null by then. A Boolean true reply
     * shows a toast on the main thread and returns false; a null or false reply returns true.
     */
    public boolean checkAllowed() {
        if (this.eventDispatcher == null) {
            return true;
        }
        int times = AdConfig3.getRetryLimit(this.adInfo);
        if (times == 1) {
            return true;
        }
        if (AdConfig3.isEnabled(this.adInfo)) {
            return true;
        }
        ParamMap map = new ParamMap<>()
                .add(oO0Ooo.oO0Ooo(new byte[]{}, 210), this.adConfig.getVersionName())
                .add(oO.oO0Ooo(new byte[]{}, 140), Integer.valueOf(this.getSceneType()));
        Object result = this.eventDispatcher
                .apply(RequestBuilder.create()
                        .setType(6)
                        .setResultClass(Boolean.class)
                        .setParams(0, map)
                        .build());
        if (result != null && (Boolean) result) {
            MainThreadRunner.post(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.showToast(AdClickHandler.this.getContext(),
                            oO.oO0Ooo(new byte[]{}, 224), 0);
                }
            });
            return false;
        }
        return true;
    }

    /**
     * Sends a type-2 request carrying scene, scope, scene type and the model as JSON. It returns
     * true only for a Boolean true reply, and false when there is no dispatcher or the reply is
     * null.
     */
    public boolean queryCapability(String scene, String scope, AdModel model) {
        if (this.eventDispatcher == null) {
            return false;
        }
        SparseArray<Object> build = RequestFactory.create(2, Boolean.class)
                .setParams(0, new ParamMap()
                        .add(oO.oO0Ooo(new byte[]{}, 111), scene)
                        .add(oO.oO0Ooo(new byte[]{}, 82), scope)
                        .add(oO.oO0Ooo(new byte[]{}, 246), Integer.valueOf(this.getSceneType()))
                        .add(oO.oO0Ooo(new byte[]{}, 51), model.toJson().toString()))
                .build();
        Object result = this.eventDispatcher.apply(build);
        if (result != null && (Boolean) result) {
            return true;
        }
        return false;
    }

    public void setDirectDownload(boolean flag) {
        this.isDownloadAd = flag;
    }

    @Override
    public void setActive(boolean active) {
        this.active = active;
    }

    /**
     * handled is set after performClick returns, whatever the click did.
     */
    public void handleResult(JSONObject adJson, boolean directDl) {
        this.dispatchClick(adJson, directDl);
        this.handled.set(true);
    }

    private void dispatchClick(JSONObject adJson, boolean directDl) {
        this.performClick(adJson, directDl);
    }

    /**
     * Resolves service 3 through the IPC provider using the SDK context. A null result is not
     * cached, so the next call tries again.
     */
    public AdInteractor getRemoteService() {
        if (this.remoteService == null) {
            this.remoteService = AdInteractor.RemoteAdServiceProvider.asInterface(IpcServiceProvider.getProvider(SdkContext.getContext()).getService(3));
        }
        return this.remoteService;
    }

    /**
     * Applies only when the model has a deep link. A non-empty URL is opened with an intent, and
     * true is returned only after the activity starts. A throwable during the start hands off to
     * the target URL, if one exists, reports the error and returns false. If openIntent fails, or
     * the URL is empty, control falls to the retry block, which always ends in false.
     */
    public boolean openDeepLink() {
        if (this.adInfo.getDeepLink() != null) {
            String url = this.adInfo.getDeepLink().getUrl();
            if (!TextUtils.isEmpty(url)) {
                // The cache key name is cleared before each deep-link attempt.
                AdCacheEntry.setKeyName(null);
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(oO.oO0Ooo(new byte[]{}, 100));
                intent.setData(uri);
                AdUtils2.addDeepLinkFlags(intent);
                if (this.isDownloadAd) {
                    EventReporter.reportWithString(this.adInfo, this.adTag, oO0Ooo.oO0Ooo(new byte[]{}, 199), getScheme(url));
                }
                // openIntent decides whether the intent can be opened; the activity itself is
                // started later by IntentUtils.startActivity.
                boolean openUrl = AdUtils2.openIntent(this.getContext(), intent);
                if (openUrl) {
                    try {
                        AdUtils2.tryOpenAdPage(this.isDownloadAd, this.adInfo, this.adTag);
                        boolean success = queryCapability(
                                this.adTag, oO.oO0Ooo(new byte[]{}, 18), this.adInfo);
                        // When the capability check fails, common parameters plus one fixed extra
                        // entry are still reported, and the deep link still opens.
                        if (!success) {
                            HashMap<String, Object> extraParams = new HashMap<>();
                            extraParams.put(oO.oO0Ooo(new byte[]{}, 166),
                                    oO.oO0Ooo(new byte[]{}, 123));
                            EventReporter.addCommonParams(this.adInfo, this.adTag, oO0Ooo.oO0Ooo(new byte[]{}, 170), extraParams);
                        }
                        IntentUtils.startActivity(this.getContext(), intent,
                                TextUtils.equals(oO0Ooo.oO0Ooo(new byte[]{}, 198), oO0Ooo.oO0Ooo(new byte[]{}, 244)));
                        AdEventReporter.getInstance().reportAsync(this.adInfo, this.adTag, this.isDownloadAd);
                        // Download ads send two named reports after a successful open; other ads
                        // send one.
                        if (this.isDownloadAd) {
                            EventReporter.reportError(this.adInfo, this.adTag, oO0Ooo.oO0Ooo(new byte[]{}, 202), null);
                            EventReporter.reportError(this.adInfo, this.adTag, oO0Ooo.oO0Ooo(new byte[]{}, 52), null);
                        } else {
                            EventReporter.reportError(this.adInfo, this.adTag, oO.oO0Ooo(new byte[]{}, 121), null);
                        }
                        return true;
                    } catch (Throwable e) {
                        if (!TextUtils.isEmpty(this.adInfo.getTargetUrl())) {
                            AdInteractionHelper.handle(this.getContext(), this.adInfo.getTargetUrl(), this.adInfo, this.adTag);
                        }
                        if (this.isDownloadAd) {
                            EventReporter.reportSimple(this.adInfo, this.adTag, oO0Ooo.oO0Ooo(new byte[]{}, 183));
                            this.reportError(this.adInfo, this.adTag, oO0Ooo.oO0Ooo(new byte[]{}, 56), e);
                        } else {
                            this.reportError(this.adInfo, this.adTag, oO.oO0Ooo(new byte[]{}, 31), e);
                        }
                        return false;
                    }
                } else {
                    if (this.isDownloadAd) {
                        EventReporter.reportSimple(this.adInfo, this.adTag, oO.oO0Ooo(new byte[]{}, 93));
                        this.reportError(this.adInfo, this.adTag, oO0Ooo.oO0Ooo(new byte[]{}, 172), null);
                    } else {
                        this.reportError(this.adInfo, this.adTag, oO.oO0Ooo(new byte[]{}, 245), null);
                    }
                }
            }
            // In states 3 and 4 the retry block is skipped entirely.
            if (this.state.get() != 4 && this.state.get() != 3) {
                // The first pass sets retried; a second pass without handled set returns false
                // before querying again.
                if (this.retried && !handled.get()) {
                    return false;
                }
                this.retried = true;
                boolean success = this.queryCapability(this.adTag, oO.oO0Ooo(new byte[]{}, 184), this.adInfo);
                if (!success) {
                    EventReporter.addCommonParams(this.adInfo, this.adTag, oO.oO0Ooo(new byte[]{}, 223), null);
                }
            }
        }
        return false;
    }

    /**
     * Returns false for a null context. Any throwable while building or starting the intent also
     * returns false, and this includes a null URL, because Uri.parse throws on null. The ad page
     * is opened before the intent is built, so it is opened even when the launch then fails.
     */
    public boolean launchIntent(Context context, String fallbackUrl,
                                AdModel model, String scene, boolean direct) {
        if (context == null) {
            return false;
        }
        try {
            AdUtils2.tryOpenAdPage(direct, model, scene);
            Uri uri = Uri.parse(fallbackUrl);
            Intent intent = new Intent(oO0Ooo.oO0Ooo(new byte[]{}, 196));
            intent.setData(uri);
            // NEW_TASK lets the start work when the context is the application context returned by
            // getContext's fallback.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra(oO0Ooo.oO0Ooo(new byte[]{}, 40), fallbackUrl);
            context.startActivity(intent);
            return true;
        } catch (Throwable e) {
        }
        return false;
    }

    @Override
    public void onActivityReady(Activity val) {
        if (val == null) {
            return;
        }
        this.contextRef = new WeakReference<>(val);
        this.refreshView();
    }

    @Override
    public abstract boolean isTerminal();

    @Override
    public void onVisibilityChanged(boolean visible) {
        this.onAllowChanged(visible);
        this.refreshView();
    }

    public abstract void onAllowChanged(boolean visible);

    @Override
    public void setAdType(int adType) {
        this.adType = adType;
    }

    /**
     * The arguments map onto the task's fields in order: serverTag goes to name, serverId to
     * startTime, endTime to endTime, landingUrl to extra and eventLog to source. The task runs on
     * the shared executor.
     */
    public void enqueueReport(String serverTag, long serverId,
                              long endTime, String landingUrl, String eventLog) {
        task = new ReportTask(serverTag, serverId, endTime, landingUrl, eventLog);
        TaskExecutor.getExecutor().execute(task);
    }

    /**
     * Returns "" for an empty string or a URI without a scheme, and otherwise the scheme in lower
     * case with Locale.US, so results do not depend on the device's locale.
     */
    public String getScheme(String val) {
        if (TextUtils.isEmpty(val)) {
            return "";
        }
        Uri uri = Uri.parse(val);
        if (uri == null) {
            return "";
        }
        if (TextUtils.isEmpty(uri.getScheme())) {
            return "";
        }
        return uri.getScheme().toLowerCase(Locale.US);
    }

    /**
     * Terminal handlers send no error reports.
     */
    public void reportError(AdModel model, String scope, String type, Throwable e) {
        if (!isTerminal()) {
            EventReporter.reportError(model, scope, type, e);
        }
    }

    /**
     * Both the report info and its version name must be present; otherwise the click is silently
     * dropped.
     */
    public void handleWhenReady(JSONObject adJson, boolean directDl) {
        ReportInfo config = this.adConfig;
        if (config == null || config.getVersionName() == null) {
            return;
        }
        this.handleAction(adJson, directDl);
    }

    /**
     * A null contextRef stops here, even though getContext could fall back. A non-Activity
     * context, or an Activity the SDK manager does not allow, flushes pending items at once. An
     * allowed Activity defers the flush through the ActivityTracker.
     */
    public void openLanding() {
        if (contextRef == null) {
            return;
        }
        Context target = this.getContext();
        Activity activity = null;
        if (target instanceof Activity) {
            activity = (Activity) target;
        }
        if (activity == null || !AdSdkManager.getInstance().isActivityAllowed(activity)) {
            this.flushPendingItems();
            return;
        }
        this.scheduleAfterAd(activity);
    }

    @Override
    public void addListener(int type, ActionListener listener) {
        Object target = listener;
        if (callbackTypes == null) {
            callbackTypes = new HashSet<>();
        }
        callbackTypes.add(type);
        if (eventDispatcher != null) {
            if (EventSerializer.isEnabled(SdkConfig.configFlag)) {
                target = listener;
            } else {
                target = new ClickEventWrapper(listener);
            }
            SparseArray<Object> sparseArray = RequestFactory.create(9, Void.class)
                    .setParams(0, new ParamMap()
                            .add(oO0Ooo.oO0Ooo(new byte[]{}, 130), Integer.valueOf(type))
                            .add(oO.oO0Ooo(new byte[]{}, 10), Integer.valueOf(type))
                            .add(oO0Ooo.oO0Ooo(new byte[]{}, 64), target)
                            .add(oO0Ooo.oO0Ooo(new byte[]{}, 212), Integer.valueOf(this.getSceneType()))).build();
            eventDispatcher.apply(sparseArray);
        }
    }

    /**
     * The type-4 listener saves a timestamp, the group and the key whenever the message equals
     * either of two fixed strings, and always returns true.
     */
    private void registerCallbacks() {
        if (started) {
            return;
        }
        this.started = true;
        addListener(4, new ActionListener() {

            @Override
            public boolean onAction(int type, String key, String group, String msg, Object extra) {
                if (type == 4) {
                    if (oO.oO0Ooo(new byte[]{}, 55).equals(msg) || oO.oO0Ooo(new byte[]{}, 244).equals(msg)) {
                        AdSettings.getInstance().put(oO.oO0Ooo(new byte[]{}, 28),
                                System.currentTimeMillis());
                        AdSettings.getInstance().put(oO.oO0Ooo(new byte[]{}, 78), group);
                        AdSettings.getInstance().put(oO0Ooo.oO0Ooo(new byte[]{}, 78), key);
                    }
                }
                return true;
            }
        });
    }

    @Override
    public Map<String, Object> getTrackingParams() {
        return new HashMap<>();
    }

    @Override
    public void dispatchEvent(TrackEvent event, boolean formSave) {
        if (event == null) {
            return;
        }
        DownloadCallback tracker = this.eventTracker;
        if (tracker != null) {
            tracker.track(event);
        }
        if (formSave) {
            saveEventAsync(event);
        }
        refreshView();
    }

    /**
     * Runs only in multi-process mode, on a background thread. Under the list lock, it sends each
     * pending item to the remote service with sessionKey and then clears the list. A null service
     * leaves the items queued. A RemoteException skips the clear, so the whole list, including
     * items already sent, stays queued for the next flush.
     */
    private void flushPendingItems() {
        if (!MultiProcessUtils.isMultiProcess()) {
            return;
        }
        Runnable eventTask = new Runnable() {
            @Override
            public void run() {
                AdInteractor service = AdInteractor.RemoteAdServiceProvider.asInterface(IpcServiceProvider.getProvider(SdkContext.getContext()).getService(3));
                try {
                    synchronized (AdClickHandler.this.pendingItems) {
                        if (service != null &&
                                AdClickHandler.this.pendingItems.size() > 0) {
                            for (AdEventItem item : AdClickHandler.this.pendingItems) {
                                service.addEvent(AdClickHandler.this.sessionKey, item);
                            }
                            AdClickHandler.this.pendingItems.clear();
                        }
                    }
                } catch (RemoteException e) {
                    Logger2.logError(e);
                }
            }
        };
        TaskExecutor.getExecutor().execute(eventTask);
    }

    /**
     * Runs only in multi-process mode and for a non-null event. On a background thread, it wraps
     * the event in a BroadcastCallback, registers that callback under sessionKey, and only then
     * queues it. A null service or a RemoteException means nothing is queued.
     */
    public void saveEventAsync(final TrackEvent event) {
        if (!MultiProcessUtils.isMultiProcess()) {
            return;
        }
        if (event == null) {
            return;
        }
        Runnable eventTask = new Runnable() {
            @Override
            public void run() {
                IpcServiceProvider provider = IpcServiceProvider.getProvider(SdkContext.getContext());
                BroadcastCallback callback = new BroadcastCallback(event);
                AdInteractor service = AdInteractor.RemoteAdServiceProvider.asInterface(provider.getService(3));
                if (service == null) {
                    return;
                }
                try {
                    service.registerCallback(sessionKey, callback);
                    synchronized (AdClickHandler.this.pendingItems) {
                        AdClickHandler.this.pendingItems.add(callback);
                    }
                } catch (RemoteException e) {
                    Logger2.logError(e);
                }
            }
        };
        TaskExecutor.getExecutor().execute(eventTask);
    }

    /**
     * Sends the map unchanged as parameter 0 of a type-16 request; it does nothing without a
     * dispatcher.
     */
    public void sendParams(Map<String, Object> developExtra) {
        Function<SparseArray<Object>, Object> dispatcher = this.eventDispatcher;
        if (dispatcher == null) {
            return;
        }
        dispatcher.apply(RequestBuilder.create()
                .setType(16)
                .setResultClass(Void.class)
                .setParams(0, developExtra)
                .build());
    }

    /**
     * Without an ActivityTracker nothing is scheduled, and the items wait for a later flush. While
     * a task is already pending, further calls add nothing.
     */
    private void scheduleAfterAd(Activity activity) {
        ActivityTracker tracker = AdSdkManager.getInstance().getActivityTracker();
        if (tracker == null) {
            return;
        }
        if (this.pendingTask == null) {
            this.pendingTask = new Runnable() {
                @Override
                public void run() {
                    AdClickHandler.this.flushPendingItems();
                    AdClickHandler.this.pendingTask = null;
                }
            };
            tracker.addPendingRunnable(activity, this.pendingTask);
        }
    }

    @Override
    public void onEvent(TrackEvent event) {
        dispatchEvent(event, true);
    }

    public abstract void flushCallbacks();

    public abstract void refreshView();

    /**
     * Sends one event record to the remote service using the outer sessionKey. The no-argument
     * form, used for the initial field value, leaves the strings null and the times 0.
     */
    public class ReportTask extends NamedRunnable {
        public String name;
        public long startTime;
        public long endTime;
        public String extra;
        public String source;

        public ReportTask() {
            super(oO.oO0Ooo(new byte[]{}, 46));
        }

        public ReportTask(String name, long startTime, long endTime,
                          String extra, String source) {
            super(oO0Ooo.oO0Ooo(new byte[]{}, 49));
            this.name = name;
            this.startTime = startTime;
            this.endTime = endTime;
            this.extra = extra;
            this.source = source;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        public void setExtra(String extra) {
            this.extra = extra;
        }

        public void setSource(String source) {
            this.source = source;
        }

        @Override
        public void run() {
            try {
                getRemoteService().reportEvent(sessionKey, name, startTime, endTime, extra, source);
            } catch (Throwable e) {
            }
        }
    }
}
