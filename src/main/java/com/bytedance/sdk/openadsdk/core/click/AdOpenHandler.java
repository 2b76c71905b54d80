/*
 * Drives what happens when an ad is shown, clicked and released, and reports each stage through a
 * function-based event bridge. Each report is a request whose numeric type is set in a
 * RequestBuilder, carries a parameter map and is passed to the bridge's apply method. On a click
 * the handler picks an interaction strategy and asks the bridge whether opening is blocked.
 * Depending on jumpType, it then opens a deep link or installed app, or refreshes the ad info on a
 * background task. Otherwise it tries the action controller and falls back to a web request. The
 * bridge, jumpType, skipRewardCheck and the lazily built controller are shared by these paths, and
 * release reports the end of display before dropping the context.
 */
package com.bytedance.sdk.openadsdk.core.click;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.SparseArray;
import android.widget.Toast;

import com.bytedance.sdk.component.executor.NamedRunnable;
import com.bytedance.sdk.component.executor.TaskExecutor;
import com.bytedance.sdk.component.utils.ToastUtils;
import com.bytedance.sdk.openadsdk.bridge.RequestBuilder;
import com.bytedance.sdk.openadsdk.bridge.wrapper.EventSerializer;
import com.bytedance.sdk.openadsdk.core.AdInfoParser;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;
import com.bytedance.sdk.openadsdk.core.SdkConfig;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.config.AdCacheEntry;
import com.bytedance.sdk.openadsdk.core.config.AdConfig3;
import com.bytedance.sdk.openadsdk.core.config.AdInfo3;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.config.AdReward;
import com.bytedance.sdk.openadsdk.core.device2.AdUtils2;
import com.bytedance.sdk.openadsdk.core.device2.ParamMap;
import com.bytedance.sdk.openadsdk.core.download.DownloadHelper;
import com.bytedance.sdk.openadsdk.core.interaction.callback.ClickCallback;
import com.bytedance.sdk.openadsdk.core.interaction.callback.ItemClickListener;
import com.bytedance.sdk.openadsdk.core.interaction.callback.MapInterceptor;
import com.bytedance.sdk.openadsdk.core.interaction.click.callback.CompleteCallback;
import com.bytedance.sdk.openadsdk.core.fc.dialog.AdActionController;
import com.bytedance.sdk.openadsdk.core.fc.dialog.BaseInteractionHandler;
import com.bytedance.sdk.openadsdk.core.fc.dialog.CachedStrategy;
import com.bytedance.sdk.openadsdk.core.fc.dialog.DefaultClickListener;
import com.bytedance.sdk.openadsdk.core.event.report.AdEventTracker;
import com.bytedance.sdk.openadsdk.core.interaction.download.listener.ActionListener;
import com.bytedance.sdk.openadsdk.core.interaction.tracking.TrackEvent;
import com.bytedance.sdk.openadsdk.util.MainThreadRunner;
import com.protect.text.strings.StringDecoder;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

import org.json.JSONException;
import org.json.JSONObject;

import shield.runtime.requests.factory.RequestFactory;
import shield.runtime.strings.codec.impl.StringCipher;

public class AdOpenHandler extends ClickHandler {

    /**
     * Built lazily by getHelper with double-checked locking; volatile so other threads never see a
     * half-built instance. Cleared by release, after which the next getHelper call builds a new
     * one.
     */
    private volatile AdActionController jumpHelper;
    /**
     * Zero by default; 1 and 2 select branches in openOrLoadPage, and any other value makes it
     * return false.
     */
    private int jumpType = 0;
    /**
     * Stays false until setFastMode is called, since the constructor passes its flag to onAdShow
     * without storing it here. Read only by onShowStateChanged.
     */
    private boolean fastMode = false;
    /**
     * Weak so the handler does not keep the context alive; release clears and nulls it, and
     * getContext then falls back to the SDK context.
     */
    private WeakReference<Context> contextRef;
    private final AdModel adInfo;
    private String landingPageUrl;
    private String logExtra;
    /**
     * When null, most reporting methods return early and checkCanOpen allows every open.
     */
    private Function<SparseArray<Object>, Object> eventSender;
    /**
     * Set true by onShowStateChanged on version 5400 and above, and reset to false after
     * sendEventWithType dispatches; while true, reportShowIfSupported sends nothing.
     */
    private volatile boolean skipRewardCheck;

    public AdOpenHandler(Context context, String logExtra, AdModel adInfo, String landingPageUrl, boolean fastMode) {
    this.contextRef = new WeakReference<>(context);
        this.adInfo = adInfo;
        this.landingPageUrl = landingPageUrl;
            this.logExtra = logExtra;
            // Must be assigned before onAdShow below, because reportAdEvent returns at once when
            // the bridge is null.
            this.eventSender = AdSdkManager.getInstance().getEventBridge();
        onAdShow(fastMode);
    }

    // Falls back to the SDK context once the weak reference is gone
    private Context getContext() {
        try {
            if (contextRef == null) {
                return SdkContext.getContext();
            }
    // The referent can be cleared by the garbage collector even before release runs.
    Context ctx = contextRef.get();
            return ctx == null ? SdkContext.getContext() : ctx;
        } catch (Throwable t) {
            return SdkContext.getContext();
        }
    }

    // True when the event bridge reports mode 2 for this source
    @Override
    public boolean isDirectDownload() {
        return eventSender != null &&
                (AdEventTracker.queryIntValue(eventSender, getSourceId()) == 2);
    }

    /**
     * For download ads, sends a fixed request 13 whatever eventType is. For other ads, adds a
     * wrapped listener to params and sends eventType; when the listener fires, it reports
     * progress, removes one key from the same map and resends eventType. The params map is
     * mutated, and any throwable is swallowed.
     */
    private void sendEventWithType(int eventType, Map<String, Object> params) {
        try {
            if (eventSender == null) {
                return;
            }

            // Example: startWebFallback passes 16, but for a download ad the bridge receives type
            // 13 instead.
            if (isDownloadAd()) {
                SparseArray<Object> req = RequestBuilder.create()
                        .setType(13)
                        .setResultType(Void.class)
                        .putParam(0, params)
                        .build();
                eventSender.apply(req);
                skipRewardCheck = false;
        
                return;
            }

            ItemClickListener listener = new ItemClickListener() {
                @Override
                public void onItemClick() {
                    AdEventTracker.reportProgress(1, getSourceId());
                        // Removes an entry from the shared params map, so the resent request does
                        // not carry exactly what the first one did.
                        params.remove(StringDecoder.decodeString(new byte[]{}, 180));
                    SparseArray<Object> req = RequestBuilder.create()
                            .setType(eventType)
                            .setResultType(Void.class)
                            .putParam(0, params)
                            .build();
                    eventSender.apply(req);
                }
            };

            // The listener is wrapped and stored in the map so the bridge side can call back into
            // it.
            params.put(StringCipher.decode(new byte[]{}, 81), EventSerializer.wrap(listener));

                SparseArray<Object> req = RequestBuilder.create()
                        .setType(eventType)
                        .setResultType(Void.class)
                        .putParam(0, params)
                        .build();
            eventSender.apply(req);
            // Clearing the flag lets a later reportShowIfSupported report again.
            skipRewardCheck = false;

        } catch (Throwable ignored) {
        }
    }

    @Override
        public void setFastMode(boolean flag) {
        fastMode = flag;
    }

    @Override
    public Map<String, Object> getExtras() {
        return new HashMap<>();
    }

    @Override
        public void sendPauseEvent() {
        if (eventSender != null) {
            Function<SparseArray<Object>, Object> eventSender = this.eventSender;
                // Request 8 carries a boolean true and the source id.
                SparseArray<Object> req = RequestFactory.create(8, Void.class)
                        .putParam(0, new ParamMap()
                                .with(StringDecoder.decodeString(new byte[]{}, 52), true)
                                .with(StringCipher.decode(new byte[]{}, 124), getSourceId()))
                        .build();
            eventSender.apply(req);
            }
        }

        @Override
        public void release() {
        // Runs before the context is dropped; eventSender itself is kept, so the reports here
        // still go out.
        reportDisplayEnd();
        if (contextRef != null) {
            contextRef.clear();
            contextRef = null;
        }
        jumpHelper = null;
    }

    @Override
        public AdActionController getHelper() {
        if (jumpHelper == null) {
            synchronized (this) {
                if (jumpHelper == null) {
                    // Takes whatever getContext returns at that moment, so a helper rebuilt after
                    // release gets the SDK context.
                    jumpHelper = new AdActionController(getContext(), adInfo);
                }
            }
        }
        return jumpHelper;
    }

    @Override
        public void setJumpType(int type) {
        jumpType = type;
    }

    /**
     * No-op: changes to the ad info and activity attachment do not affect this handler.
     */
    @Override
    public void onAdInfoChanged(AdModel info, boolean isDl) {
    }

    @Override
    public void onActivityAttached(Activity activity) {
    }

    @Override
        public void onAdShow(boolean isFastMode) {
        // Three tracker reports go out before reportAdEvent; this also runs from the constructor,
        // so every new handler reports a show.
        AdEventTracker.reportAdEvent(logExtra, landingPageUrl, adInfo, null, getSourceId());
        AdEventTracker.reportPlayState(adInfo, getSourceId(), isFastMode);
        AdEventTracker.reportPageEvent(landingPageUrl, getSourceId());
        reportAdEvent();
    }

    // Sends request 5, or requests 19 and then 14 for download ads
    private void reportAdEvent() {
        synchronized (this) {
            if (eventSender == null) {
                return;
            }

            if (!isDownloadAd()) {
                ParamMap paramMap = new ParamMap();
                // Non-download ads get a single request 5 and nothing else.
                paramMap.with(StringCipher.decode(new byte[]{}, 211), getSourceId());
                SparseArray<Object> request = RequestBuilder.create()
                        .setType(5)
                        .setResultType(Void.class)
                        .putParam(0, paramMap).build();
                eventSender.apply(request);
                return;
            }

            ParamMap paramMap1 = new ParamMap();
            paramMap1.with(StringDecoder.decodeString(new byte[]{}, 21), getSourceId());
            Function<SparseArray<Object>, Object> eventSender = this.eventSender;
            SparseArray<Object> request = RequestBuilder.create().setType(19)
                    .setResultType(Boolean.class).putParam(0, paramMap1).build();
            Object res = eventSender.apply(request);
            // A null or false answer to request 19 stops here, so request 14 follows only a true
            // result.
            if (res == null || !(Boolean) res) {
                return;
            }

            ParamMap paramMap2 = new ParamMap().with(StringDecoder.decodeString(new byte[]{}, 173), getSourceId());
            SparseArray<Object> request2 = RequestBuilder.create().setType(14)
                    .setResultType(Boolean.class).putParam(0, paramMap2).build();
            eventSender.apply(request2);
        }
    }

    @Override
        public void onAdClick() {
        // A click reuses the same bridge reporting as a show.
        reportAdEvent();
    }

    @Override
    public void onClick(JSONObject value, boolean flag) {
        // The strategy must be in place before any open path below uses the helper. It is
        // DefaultClickListener for direct download and CachedStrategy otherwise.
        getHelper().setController(createJumpHelper());
        if (!checkCanOpen()) {
            return;
        }
        // Example: with jumpType 0 and no direct download, openOrLoadPage returns false and
        // control reaches openWithAdInfo(null). With jumpType 1 or 2 the click ends here.
        if (!isDirectDownload() && openOrLoadPage()) {
            return;
        }
        openWithAdInfo(null);
    }

    @Override
    public void onShowStateChanged(boolean isShow) {
        // Below version 5400, or on hide, nothing changes; so skipRewardCheck is only ever set to
        // true at this point.
        if (SdkConfig.versionCode < 5400 || !isShow) {
            return;
        }

        this.skipRewardCheck = isShow;

        if (isDirectDownload()) {
            // Reports a successful interaction through an interceptor built from the ad info and
            // the fastMode field.
            AdEventTracker.reportInteractionResult(true, AdEventTracker.createMapInterceptor(adInfo, fastMode), getSourceId());
        }
    }

    @Override
    public void onStatusChanged(int state, ActionListener listener) {

    }

    @Override
    public void onListener(TrackEvent listener) {

    }

    @Override
    public void onListenerWithFlag(TrackEvent trackEvent, boolean isSuccess) {

    }

    // Jump type 1 opens directly; jump type 2 first refreshes the ad info in the background
    private boolean openOrLoadPage() {
        // Returns true even when both open attempts fail, after showing a toast, so onClick never
        // falls through to openWithAdInfo for jumpType 1.
        if (jumpType == 1) {
            if (openDeepLinkOrApp()) {
                return true;
            }
            AdUtils.showToastSafely(SdkContext.getContext());
            return true;
        }

        if (jumpType == 2) {
            // Returns true right away; the fetch and any open happen later on the executor thread.
            TaskExecutor.execute(new NamedRunnable(StringCipher.decode(new byte[]{}, 11)) {
                @Override
                public void run() {
                    AdInfo3 info = SdkContext.getAdService().fetchAdInfo(getAdInfo(AdOpenHandler.this), logExtra);
                    if (info != null && info.isSuccess()) {
                        JSONObject json = new JSONObject();
                        try {
                            // A body that fails to parse leaves the empty object, which is still
                            // passed to parseReward.
                            json = new JSONObject(info.getBody());
                        } catch (JSONException ignored) {}
                        AdReward reward = AdInfoParser.parseReward(json);
                        AdReward existing = getAdInfo(AdOpenHandler.this).getReward();
                        // With no existing reward, the parsed one is stored. Otherwise its app
                        // fields are copied into the existing object, so holders of that reference
                        // see the new values, and reward then points at it.
                        if (existing == null) {
                            getAdInfo(AdOpenHandler.this).setReward(reward);
                        } else {
                            existing.setAppName(reward.getAppName());
                            existing.setRating(reward.getRating());
                            existing.setDownloadUrl(reward.getDownloadUrl());
                            existing.setRatingCount(reward.getRatingCount());
                            existing.setAppSize(reward.getAppSize());
                            existing.setPackageName(reward.getPackageName());
                            existing.setAppId(reward.getAppId());
                            existing.setIconUrl(reward.getIconUrl());
                            existing.setDeveloper(reward.getDeveloper());
                            existing.setVersionName(reward.getVersionName());
                            reward = existing;
                        }

                        // With fresh app data, a deep link or installed-app launch is tried again;
                        // success ends the task.
                        if (checkOpenAll(AdOpenHandler.this)) {
                            return;
                        }

                        trackEvent(AdOpenHandler.this, reward.getAppId(), reward.getAppName(), reward.getPackageName());
                        // Reports app id, name and package, then reopens through openWithAdInfo
                        // with the fetched info.
                        openAdOf(AdOpenHandler.this, info);
                    } else {
                        // A null or unsuccessful fetch only shows a toast.
                        AdUtils.showToastSafely(SdkContext.getContext());
                    }
                }
            });
            return true;
        }
        return false;
    }

    private boolean openDeepLinkOrApp() {
        // Short-circuits: the installed app is launched only if the deep link did not open.
        return openDeepLink() || openAppDetail();
    }

    // Returns false only when request 6 blocks the open; a toast is shown in that case
    private boolean checkCanOpen() {
        if (eventSender == null) {
            return true;
        }

        // A retry limit of 1 or an enabled config allows the open without querying the bridge.
        if (AdConfig3.getRetryLimit(adInfo) == 1) {
            return true;
        }

        if (AdConfig3.isEnabled(adInfo)) {
            return true;
        }

        // A true answer to request 6 blocks the open; the toast is posted to the main thread
        // because Android toasts need a looper thread.
        if (sendLandingEvent()) {
            MainThreadRunner.post(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.show(getContextOf(AdOpenHandler.this),
                            StringDecoder.decodeString(new byte[]{}, 21),
                            Toast.LENGTH_SHORT);
                }
            });
            return false;
        }
        return true;
    }

    private boolean sendLandingEvent() {
        if (eventSender == null) {
            return false;
        }

        ParamMap paramMap = new ParamMap();
        paramMap.with(StringDecoder.decodeString(new byte[]{}, 178), logExtra)
                .with(StringCipher.decode(new byte[]{}, 18), getSourceId());
        Function<SparseArray<Object>, Object> eventSender = this.eventSender;
        SparseArray<Object> req = RequestBuilder.create().setType(6)
                .setResultType(Boolean.class).putParam(0, paramMap).build();
        Object res = eventSender.apply(req);
        // A null or false result counts as not blocked.
        return res != null && (Boolean) res;
    }

    private void reportShowIfSupported() {
        if (SdkConfig.versionCode < 5400 || !isDirectDownload()) {
            return;
        }

        // Skipped after the show state was reported and before sendEventWithType runs again.
        if (skipRewardCheck)
            return;

        AdEventTracker.reportInteractionResult(
                false,
                null,
                getSourceId()
        );
    }

    private void openWithAdInfo(AdInfo3 webInfo) {
        // Reports first, then tries the controller; the web fallback runs only if tryOpenAd
        // returns false.
        reportShowIfSupported();

        if (tryOpenAd(webInfo)) {
            return;
        }

        startWebFallback();
    }

    private boolean tryOpenAd(AdInfo3 webInfo) {
        AdActionController helper = getHelper();
        // Returns false when the helper refuses to show, or when request 6 answers true. It
        // returns true when interceptOpen handles the open, or once the controller click is
        // started.
        if (!helper.tryShow(false)) {
            return false;
        }

        // Here a true answer to request 6 sends the flow to the web fallback instead of the
        // controller, while checkCanOpen uses the same request to stop the click.
        if (sendLandingEvent()) {
            return false;
        }

        if (interceptOpen(getContext(), adInfo, landingPageUrl)) {
            return true;
        }

        helper.handleAdClick(webInfo, landingPageUrl, logExtra, new CompleteCallback() {
            @Override
            public void onComplete() {
                // After the controller finishes, the web fallback runs and the show state is
                // marked, which sets skipRewardCheck on version 5400 and above.
                startFallbackFlow(AdOpenHandler.this);
                onShowStateChanged(true);
            }
        });

        return true;
    }

    // Sends request 16 directly, or 17 after the callback has been attached
    private void startWebFallback() {
        Map<String, Object> params = buildParams();
        // Without direct download, request 16 goes straight through sendEventWithType. With it, a
        // click callback is attached and request 17 is sent through postEvent.
        if (!isDirectDownload()) {
            sendEventWithType(16, params);
            return;
        }

        AdEventTracker.attachCallback(params, new ClickCallback() {
            @Override
            public void onClick() {
                if (params == null) {
                    return;
                }

                AdEventTracker.reportMediaTime(0, getSourceId());
                // The strategy is rebuilt, a key is removed from params, and the jumpType path is
                // retried. If that path declines, openWithAdInfo(null) runs, which can reach
                // startWebFallback again if tryOpenAd fails.
                getHelper().setController(getHelperOf(AdOpenHandler.this));
                params.remove(StringDecoder.decodeString(new byte[]{}, 56));
                if (openLandingPageOrApp(AdOpenHandler.this)) {
                    return;
                }
                openAdOf(AdOpenHandler.this, null);
            }

            @Override
            public void onResult(boolean success) {

            }
        });
        postEvent(params);
    }

    private void postEvent(Map<String, Object> params) {
        // The send of request 17 is handed to DownloadHelper.runWithNotice together with the ad
        // info rather than run inline.
        DownloadHelper.runWithNotice(new Runnable() {
            @Override
            public void run() {
                sendEvent(AdOpenHandler.this, 17, params);
            }
        }, adInfo);
    }

    private Map<String, Object> buildParams() {
        // The price is truncated toward zero by longValue, e.g. 12.9 gives a fee of 12.
        long fee = Double.valueOf(adInfo.getPrice()).longValue();

        if (isDownloadAd()) {
            ParamMap paramMap = new ParamMap();
            // The download-ad map has six entries, two of them null and one a true flag. The other
            // map has four and includes logExtra. Both carry the int 2, the fee and the source id.
            paramMap.with(StringCipher.decode(new byte[]{}, 125), null)
                    .with(StringDecoder.decodeString(new byte[]{}, 135), true)
                    .with(StringDecoder.decodeString(new byte[]{}, 178), null)
                    .with(StringDecoder.decodeString(new byte[]{}, 111), 2)
                    .with(StringDecoder.decodeString(new byte[]{}, 43), fee)
                    .with(StringCipher.decode(new byte[]{}, 199), getSourceId());
            return paramMap;
        } else {
            ParamMap paramMap = new ParamMap();
            paramMap.with(StringDecoder.decodeString(new byte[]{}, 171), logExtra)
                    .with(StringDecoder.decodeString(new byte[]{}, 159), getSourceId())
                    .with(StringDecoder.decodeString(new byte[]{}, 35), fee)
                    .with(StringDecoder.decodeString(new byte[]{}, 156), 2);
            return paramMap;
        }
    }

    private BaseInteractionHandler createJumpHelper() {
        if (isDirectDownload()) {
            return new DefaultClickListener();
        } else {
            return new CachedStrategy();
        }
    }

    // Sends request 2 for download ads, request 4 otherwise
    private synchronized void reportDisplayEnd() {
        if (eventSender == null) {
            return;
        }

        // The extra app callback report is sent only on version 6400 and above when the config is
        // not restricted.
        if (SdkConfig.versionCode >= 6400 && !SdkConfig.isRestricted()) {
            AdEventTracker.reportAppCallback((MapInterceptor) null, getSourceId());
        }

        if (isDownloadAd()) {
            ParamMap paramMap = new ParamMap();
            paramMap.with(StringCipher.decode(new byte[]{}, 74), getSourceId());
            Function<SparseArray<Object>, Object> eventSender = this.eventSender;
            SparseArray<Object> request = RequestBuilder.create().setType(2)
                    .setResultType(Boolean.class).putParam(0, paramMap).build();
            eventSender.apply(request);
        } else {
            ParamMap paramMap = new ParamMap();
            paramMap.with(StringCipher.decode(new byte[]{}, 110), getSourceId());
            SparseArray<Object> request = RequestBuilder.create().setType(4)
                    .setResultType(Void.class).putParam(0, paramMap).build();
            eventSender.apply(request);
        }
    }

    private boolean isDownloadAd() {
        if (adInfo != null) {
            // A null adInfo counts as not a download ad.
            return AdConfig3.isSkipEnabled(adInfo);
        }
        return false;
    }

    private boolean openDeepLink() {
        if (adInfo == null) {
            return false;
        }

        if (adInfo.getDeepLink() == null) {
            return false;
        }

        String url = adInfo.getDeepLink().getUrl();
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        // Resets a cache key name before the launch attempt.
        AdCacheEntry.setKeyName((String) null);

        boolean ok = false;
        Uri uri = Uri.parse(url);
        // The intent uses the decoded action, with the deep link parsed as its data.
        Intent intent = new Intent(StringCipher.decode(new byte[]{}, 220));
        intent.setData(uri);

        // The activity is started only if something on the device can resolve the intent.
        if (AdUtils2.canResolveIntent(getContext(), intent)) {

            if (!(getContext() instanceof Activity)) {
                // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK
                // on Android.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }

            // A failed start is swallowed and the method returns false, letting openAppDetail run
            // next.
            try {
                getContext().startActivity(intent);
                ok = true;
            } catch (Throwable ignored) {
            }
        }
        return ok;
    }

    private boolean openAppDetail() {
        AdReward reward = adInfo != null ? adInfo.getReward() : null;
        // A missing reward or package yields an empty string, so no launch intent is built and the
        // method returns false.
        String pkg = reward != null ? reward.getPackageName() : "";
        Intent intent = null;
        if (!TextUtils.isEmpty(pkg)) {
            intent = AdUtils2.getLaunchIntent(getContext(), pkg);
        }

        boolean ok = false;
        // Needs both a launch intent and an installed package before starting.
        if (intent != null && AdUtils2.isAppInstalled(getContext(), pkg)) {
            try {
                getContext().startActivity(intent);
                ok = true;
            } catch (Throwable ignored) {
            }
        }
        return ok;
    }

    private void sendTrackEvent(String t1, String t2, String t3) {
        if (eventSender == null) {
            return;
        }

        // Request 24 carries the three given strings and the source id.
        ParamMap paramMap = new ParamMap();
        paramMap.with(StringCipher.decode(new byte[]{}, 195), t1)
                .with(StringCipher.decode(new byte[]{}, 231), t2)
                .with(StringCipher.decode(new byte[]{}, 51), getSourceId())
                .with(StringDecoder.decodeString(new byte[]{}, 201), t3);

        SparseArray<Object> req = RequestBuilder.create()
                .setType(24)
                .setResultType(Boolean.class)
                .putParam(0, paramMap)
                .build();
        eventSender.apply(req);
    }

    /**
     * The public static methods below let the anonymous classes above reach private members; each
     * one forwards directly to the matching instance method or field.
     */
    public static boolean checkOpenAll(AdOpenHandler handler) {
        return handler.openDeepLinkOrApp();
    }

    public static Function getEventSender(AdOpenHandler handler) {
        return handler.eventSender;
    }

    public static void startFallbackFlow(AdOpenHandler handler) {
        handler.startWebFallback();
    }

    public static BaseInteractionHandler getHelperOf(AdOpenHandler handler) {
        return handler.createJumpHelper();
    }

    public static void openAdOf(AdOpenHandler handler, AdInfo3 adInfo) {
        handler.openWithAdInfo(adInfo);
    }

    public static Context getContextOf(AdOpenHandler handler) {
        return handler.getContext();
    }

    public static boolean openLandingPageOrApp(AdOpenHandler handler) {
        return handler.openOrLoadPage();
    }

    public static void sendEvent(AdOpenHandler handler, int type, Map params) {
        handler.sendEventWithType(type, params);
    }

    public static void trackEvent(AdOpenHandler handler, String t1, String t2, String t3) {
        handler.sendTrackEvent(t1, t2, t3);
    }

    public static AdModel getAdInfo(AdOpenHandler handler) {
        return handler.adInfo;
    }

    public static String getLogExtra(AdOpenHandler handler) {
        return handler.logExtra;
    }
}
