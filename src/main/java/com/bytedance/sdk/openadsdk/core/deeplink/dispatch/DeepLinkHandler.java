/*
 * Handles an ad click by trying deep links in a fixed order: first the template selected by adKey,
 * then the full URL from the cache entry, and finally a landing-page controller or the delegate
 * handler. tryOpenUrl builds an intent from the URL and checks permission and resolvability, then
 * hands off to launchIntent. launchIntent arms a one-shot open-confirm dialog on the next resume
 * and starts the activity. Failures go through reportFinish, whose fallback flags control which
 * events fire. shouldIntercept gathers diagnostics from every step into one JSONObject and reports
 * it once per click, tagged with the outcome it reached.
 */
package com.bytedance.sdk.openadsdk.core.deeplink.dispatch;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.SparseArray;

import com.OOoO.ooO.oo.oO;
import com.bytedance.sdk.component.utils.IntentUtils;
import com.bytedance.sdk.openadsdk.bridge.RequestBuilder;
import com.bytedance.sdk.openadsdk.core.AdInteractionHelper;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;
import com.bytedance.sdk.openadsdk.core.AdSettings;
import com.bytedance.sdk.openadsdk.core.SdkConfig;
import com.bytedance.sdk.openadsdk.core.click.dispatch.handler.ClickHandler;
import com.bytedance.sdk.openadsdk.core.webpage.launch.WebPageLauncher;
import com.bytedance.sdk.openadsdk.core.click.dispatch.params.AdRequestUtils;
import com.bytedance.sdk.openadsdk.core.config.AdAnchorInfo;
import com.bytedance.sdk.openadsdk.core.config.AdCacheEntry;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.config.AdPlaybackConfig;
import com.bytedance.sdk.openadsdk.core.config.TemplateMap;
import com.bytedance.sdk.openadsdk.core.device2.ActivityTracker;
import com.bytedance.sdk.openadsdk.core.device2.AdUtils2;
import com.bytedance.sdk.openadsdk.core.device2.DialogHelper;
import com.bytedance.sdk.openadsdk.core.device2.ParamMap;
import com.bytedance.sdk.openadsdk.core.device2.UrlParams;
import com.bytedance.sdk.openadsdk.core.express.landing.ExpressController;
import com.bytedance.sdk.openadsdk.core.live.validation.LiveEligibility;
import com.bytedance.sdk.openadsdk.core.monitor.StatsMonitor;
import com.bytedance.sdk.openadsdk.core.report.AdEventReporter;
import com.bytedance.sdk.openadsdk.core.report.EventReporter;
import com.bytedance.sdk.openadsdk.core.video.playback2.VideoPlaybackController;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Function;

import oo0ooOoo.ooooo000.ooOo0oo0.oO0Ooo.oO0Ooo;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 点击后尝试通过 deeplink 打开页面
 */
public class DeepLinkHandler implements ClickHandler{

    // 点击处理走过的分支，统计在 try 块之后上报
    private static final int OUTCOME_OPENED = 0;
    private static final int OUTCOME_NO_URL = 1;
    /**
     * DELEGATE is reached only with fallback enabled and no successful URL open; the delegate's
     * own shouldIntercept then decides the return value.
     */
    private static final int OUTCOME_DELEGATE = 2;
    private static final int OUTCOME_FAILED = 3;
    private static final int OUTCOME_URL = 4;
    private static final int OUTCOME_LANDING = 5;

    private AdModel ad;
    private String adTag;
    private boolean skipReport;
    /**
     * Set once the fallback event has been added, so a later failure on this instance skips both
     * the bridge call and that event.
     */
    private boolean fallbackShown;
    private Context context;
    /**
     * Taken from the SDK manager when the handler is built; if it is null, invokeAppFunction
     * always returns false.
     */
    private Function<SparseArray<Object>, Object> requestFunction;
    private boolean clickReportEnabled = false;
    /**
     * Switches reportFinish and launchIntent to the bridge-function path and changes which
     * shouldIntercept outcome a failed URL open maps to.
     */
    private boolean fallbackEnabled = false;
    private ExpressController landingCallback;
    private ClickHandler delegate;
    private VideoPlaybackController videoPlayer;
    private String adKey; // 模版的 key
    private AdCacheEntry config;

    public DeepLinkHandler(ClickHandler delegate, AdModel ad, String adTag, AdCacheEntry config, Context context) {
        this.delegate = delegate;
        this.ad = ad;
        this.adTag = adTag;
        this.context = context;
        this.config = config;
        // The bridge function is read once here; later changes in the manager are not seen by this
        // instance.
        requestFunction = AdSdkManager.get().getBridgeFunction();
    }

    /**
     * 跳过最终的失败上报
     */
    public void setSkipReport(boolean val) {
        this.skipReport = val;
    }

    public void setFallbackEnabled(boolean val) {
        this.fallbackEnabled = val;
    }

    private AdCacheEntry getConfig() {
        // A null config is replaced by a fresh empty entry, so callers of getConfig never get
        // null.
        return config ==null?new AdCacheEntry():config;
    }

    public String getUrlScheme(String url) {
        if (TextUtils.isEmpty(url)) return "";
        Uri uri = Uri.parse(url);
        if (uri == null) return "";
        if (TextUtils.isEmpty(uri.getScheme())) return "";
        return uri.getScheme().toLowerCase(Locale.US);
    }

    /**
     * Returns the URL unchanged unless the ad is configured for playback and has anchor info;
     * otherwise it adds the anchor's join and source values to the query.
     */
    private String appendAdParams(String url) {
        if (TextUtils.isEmpty(url)) return url;
        if (ad == null) return url;
        if (!AdPlaybackConfig.isConfigured(ad)) return url;
        AdAnchorInfo anchorInfo = ad.getAnchorInfo();
        if (anchorInfo == null) return url;

        try {
            String join = anchorInfo.getJoin();
            String source = anchorInfo.getSource();
            Map<String, String> params = UrlParams.parseQuery(url);
            params.put(oO.oO0Ooo(new byte[]{}, 241), join);
            params.put(oO0Ooo.oO0Ooo(new byte[]{}, 208), source);
            // Parameters already in the query under the same names are overwritten, because both
            // values are put into the parsed map before rebuilding.
            String newUrl = UrlParams.buildUrl(url, params);
            // The settings flag is set only after the rebuilt URL is produced; any exception on
            // the way returns the original URL and leaves the flag untouched.
            AdSettings.getInstance().putBoolean(oO.oO0Ooo(new byte[]{}, 18), true);
            return newUrl;
        } catch (Exception ex) {
            return url;
        }
    }

    private boolean openLandingPage() {
        // For a landing-type template, the template version string is used as the page URL.
        String pageUrl = TemplateMap.getTemplateVersion(ad, adKey);
        WebPageLauncher handler = new WebPageLauncher(ad, context, adTag, AdUtils2.getIntentTypeCode(adTag));

        handler.setReportEnabled(true);
        handler.setPageUrl(pageUrl);
        handler.setVideoController(videoPlayer);

        return handler.launch(new HashMap());
    }

    public void setClickReportEnabled(boolean clickReportEnabled) {
        this.clickReportEnabled = clickReportEnabled;
    }

    public void setAdKey(String adKey) {
        this.adKey = adKey;
    }

    /**
     * Returns null when there is nothing to open or no activity can handle the intent, and
     * otherwise the result of launchIntent. The null lets shouldIntercept tell "not attempted"
     * apart from "attempted and failed".
     */
    public Boolean tryOpenUrl(Map<String, Object> extra, String url, JSONObject stats) {
        url = appendAdParams(url);
        if (TextUtils.isEmpty(url)) return null;

        AdCacheEntry.setKeyName(null);

        Uri uri = Uri.parse(url);
        Intent intent = new Intent(oO0Ooo.oO0Ooo(new byte[]{}, 8));
        intent.setData(uri);

        if (clickReportEnabled) {
            EventReporter.reportStringValue(ad, adTag, oO.oO0Ooo(new byte[]{}, 13), getUrlScheme(url));
        }

        // The resolvability check runs only when storage permission is granted; without it the
        // intent is launched blindly with hasHandler false.
        boolean granted = AdUtils2.hasStoragePermission(context);

        try {
            stats.putOpt(oO0Ooo.oO0Ooo(new byte[]{}, 189), clickReportEnabled);
            stats.putOpt(oO.oO0Ooo(new byte[]{}, 137), granted);
        } catch (Exception ex) { }

        if (granted) {
            boolean hasHandler = AdUtils2.canResolveIntent(context, intent);
            try {
                stats.putOpt(oO.oO0Ooo(new byte[]{}, 221), hasHandler);
            } catch (Exception ex) { }

            if (hasHandler) {
                return launchIntent(extra, intent, true, stats);
            }
            // A resolvable-intent miss is reported as a failure with hasHandler true and result
            // code 1, and no launch is attempted.
            reportFinish(extra, true, null);
            reportResult(1);
            return null;
        }

        // Without permission, the stats record URL support and the package name from
        // getAppPackageName. When that name is non-empty they also record whether the app is
        // present; any error while collecting these is ignored.
        try {
            stats.putOpt(oO.oO0Ooo(new byte[]{}, 189), LiveEligibility.isSupportedUrl(url));
            String imageUrl = AdUtils2.getAppPackageName(ad);
            if(imageUrl!=null&&imageUrl.length()>0)
            {
                stats.putOpt(oO0Ooo.oO0Ooo(new byte[]{}, 206),AdUtils2.isAppPresent(imageUrl));
            }
            stats.putOpt(oO0Ooo.oO0Ooo(new byte[]{}, 187),imageUrl);
        } catch(Throwable e){ }
        return launchIntent(extra, intent, false, stats);
    }

    public void setVideoPlayer(VideoPlaybackController controller) {
        this.videoPlayer = controller;
    }

    public void setLandingCallback(ExpressController controller) {
        landingCallback = controller;
    }

    // 弹窗确认后再次打开应用
    private void showOpenConfirmDialog(final Intent intent){
        // Does nothing if the ad, context or intent is missing; the intent passed in already
        // carries the deep-link flags added by launchIntent.
        if(ad==null||context==null||intent==null)
        {
            return;
        }
        String appName = "";
        if (ad.getAppInfo() != null){
            appName = ad.getAppInfo().getAppName();
        }
        // With no app name a fixed title is used; otherwise the app name is appended to a prefix
        // string.
        String title = TextUtils.isEmpty(appName)? oO.oO0Ooo(new byte[]{}, 26):oO.oO0Ooo(new byte[]{}, 246)+appName;
        String sourceName = ad.getSourceName();

        DialogHelper.showDialog(this.context, sourceName, appName, title, oO0Ooo.oO0Ooo(new byte[]{}, 159), oO.oO0Ooo(new byte[]{}, 162), new DialogHelper.DialogListener() {
            @Override
            public void onDialogBtnYes() {
                HashMap<String,Object> map = new HashMap<>();
                map.put(oO.oO0Ooo(new byte[]{}, 9), oO.oO0Ooo(new byte[]{}, 42));
                EventReporter.addCommonParams(ad,adTag, oO.oO0Ooo(new byte[]{}, 61),map);
                IntentUtils.startActivity(context, intent, new IntentUtils.Callback(){
                    @Override
                    public void onSuccess() {
                        AdEventReporter.getInstance().reportAsync(ad, adTag,false);
                        EventReporter.reportError(ad,adTag,oO.oO0Ooo(new byte[]{}, 67),(Throwable) null);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        EventReporter.reportError(ad,adTag,oO.oO0Ooo(new byte[]{}, 96), e);
                    }
                }, TextUtils.equals(oO.oO0Ooo(new byte[]{}, 127), oO.oO0Ooo(new byte[]{}, 45)));

            }

            @Override
            public void onDialogBtnNo() {

            }

            @Override
            public void onDialogCancel() {

            }
        });
    }

    /**
     * Returns null when adKey is empty or has no template, so shouldIntercept moves on to the full
     * URL. Otherwise it returns the boolean result of the landing page or the template URL
     * attempt.
     */
    private Boolean tryOpenAd(JSONObject stats) {
        try {
            stats.putOpt(oO0Ooo.oO0Ooo(new byte[]{}, 88), adKey);
        } catch (JSONException e) {
        }

        if (TextUtils.isEmpty(adKey)) return null;
        if (!TemplateMap.hasTemplate(ad, adKey)) return null;

        int type = TemplateMap.getTemplateType(ad, adKey);
        Boolean success = null;

        // Type 1 opens the template as a web landing page. Any other type treats the template
        // version string as a deep-link URL and calls it with an empty extra map.
        if (type == 1) {
            success = openLandingPage();
        } else {
            String url = TemplateMap.getTemplateVersion(ad, adKey);
            success = tryOpenUrl(new HashMap(), url, stats);
        }

        try {
            stats.putOpt(oO.oO0Ooo(new byte[]{}, 227), type);
            stats.putOpt(oO0Ooo.oO0Ooo(new byte[]{}, 251), success);
        } catch (JSONException e) { }

        return success;
    }

    /**
     * hasHandler is passed through to reportFinish on failure so that it can add its extra
     * no-handler event.
     */
    private Boolean launchIntent(Map<String, Object> extra, Intent intent, boolean hasHandler, JSONObject stats) {
        AdUtils2.addDeepLinkFlags(intent);
        // The resume listener is armed before the activity starts, so a resume on returning to the
        // app can be caught.
        scheduleOpenConfirm(intent);
        HashMap<String,Object> map = new HashMap<>();
        map.put(oO0Ooo.oO0Ooo(new byte[]{}, 89), oO.oO0Ooo(new byte[]{}, 99));

        // With fallback enabled, the common params are added only when the bridge function does
        // not report success, and the bridge result is recorded in the stats.
        if (fallbackEnabled) {
            boolean hasFunction = invokeAppFunction(adTag, oO.oO0Ooo(new byte[]{}, 227), ad, extra);
            if (!hasFunction) {
                EventReporter.addCommonParams(ad, adTag, oO0Ooo.oO0Ooo(new byte[]{}, 220),map);
            }

            try {
                stats.putOpt(oO.oO0Ooo(new byte[]{}, 163), hasFunction);
            } catch (JSONException e) {}
        } else {
            EventReporter.addCommonParams(ad, adTag, oO.oO0Ooo(new byte[]{}, 227), map);
        }

        // Holds the outcome set by the callback; it starts false and is read right after
        // startActivity returns.
        AtomicBoolean success = new AtomicBoolean(false);
        IntentUtils.startActivity(context, intent, new IntentUtils.Callback() {
            @Override
            public void onSuccess() {
                success.set(true);
                if (clickReportEnabled) {
                    EventReporter.reportError(ad,
                            adTag, oO0Ooo.oO0Ooo(new byte[]{}, 217), (Throwable) null);
                    EventReporter.reportError(ad,
                            adTag, oO0Ooo.oO0Ooo(new byte[]{}, 98), (Throwable) null);
                } else {
                    EventReporter.reportError(ad,
                            adTag, oO0Ooo.oO0Ooo(new byte[]{}, 49), (Throwable) null);
                }

                AdEventReporter.getInstance().reportAsync(ad, adTag, clickReportEnabled);
                // On success, result code 0 and an async click report are sent. The click-report
                // setting chooses between two success events and one other event.
                reportResult(0);
            }

            @Override
            public void onFailure(Throwable e) {
                success.set(false);
                reportFinish(extra, hasHandler, e);
                reportResult(3);
            }
        }, TextUtils.equals(oO0Ooo.oO0Ooo(new byte[]{}, 151), oO.oO0Ooo(new byte[]{}, 173)));

        // Returns whatever the callback has set by the time startActivity returns; if it has not
        // run, this is false.
        return success.get();
    }

    /**
     * Sends a video-state event with the given code only for ads whose report mode is 1; the codes
     * passed are 0 on success, 1 when no handler is found, and 3 on launch failure.
     */
    private void reportResult(int code) {
        if (ad != null && ad.getReportMode() == 1) {
            EventReporter.reportVideoState(ad, adTag, 1, 1, code, SdkConfig.current());
        }
    }

    /**
     * Sends a type-2 request through the bridge carrying the key, action, request type from extra,
     * and the ad serialized as JSON.
     */
    private boolean invokeAppFunction(String key, String action, AdModel material, Map<String, Object> extra) {
        if (requestFunction == null) return false;
        int rit = BaseAdLoader.getRequestType(extra);
        ParamMap paramMap = new ParamMap<>()
                .add(oO0Ooo.oO0Ooo(new byte[]{}, 32), key)
                .add(oO0Ooo.oO0Ooo(new byte[]{}, 154), action)
                .add(oO.oO0Ooo(new byte[]{}, 32), Integer.valueOf(rit))
                .add(oO0Ooo.oO0Ooo(new byte[]{}, 63), material.toJson().toString());
        Object result = requestFunction.apply(RequestBuilder.create().setType(2).setResultType(Boolean.class)
                .setParam(0, paramMap).build());
        // Only a non-null Boolean true counts as handled; a null result or false gives false.
        return result != null && (Boolean) result;
    }

    /**
     * With fallback disabled, the common params are always added. With it enabled, a simple event
     * is always sent, plus one more when no handler was found.
     */
    private void reportFinish(Map<String, Object> extra, boolean hasHandler, Throwable e) {
        if (fallbackEnabled && !hasHandler) {
            EventReporter.reportSimple(ad, adTag, oO0Ooo.oO0Ooo(new byte[]{}, 61));
        }

        if (fallbackEnabled) {
            EventReporter.reportSimple(ad, adTag, oO.oO0Ooo(new byte[]{}, 234));
            // Short-circuit order matters: once fallbackShown is true, the bridge function is not
            // called again for this instance.
            if (!fallbackShown && !invokeAppFunction(adTag, oO0Ooo.oO0Ooo(new byte[]{}, 100), ad, extra)) {
                fallbackShown = true;
                EventReporter.addCommonParams(ad, adTag,oO0Ooo.oO0Ooo(new byte[]{}, 135),null);
            }
        } else {
            EventReporter.addCommonParams(ad, adTag,oO0Ooo.oO0Ooo(new byte[]{}, 135),null);
        }

        // skipReport suppresses only the final error event; the events above still fire.
        if (skipReport) return;

        String label = oO0Ooo.oO0Ooo(new byte[]{}, 121);

        // The error label is switched only when fallback and click reporting are both enabled.
        if (fallbackEnabled && clickReportEnabled) {
            label = oO.oO0Ooo(new byte[]{}, 121);
        }

        EventReporter.reportError(ad, adTag, label, e);
    }
    @Override
    public boolean shouldIntercept(Map<String, Object> extra) {
        // One stats object is shared by every step of this click and reported once, either in the
        // catch block or in the outcome switch.
        JSONObject stats = new JSONObject();
        int outcome;
        boolean result = false;

        try {
            Boolean success = tryOpenAd(stats);

            // Reaching this branch means the template path returned null or false; the cache
            // entry's full URL is tried next.
            if (success == null || !success) {
                AdCacheEntry config = getConfig();

                if (config == null) config = ad.getCacheEntry();
                if (config != null && !TextUtils.isEmpty(config.getFullUrl())) {
                    String url = config.getFullUrl();
                    Boolean success2 = tryOpenUrl(extra, url, stats);

                    try {
                        stats.putOpt(oO0Ooo.oO0Ooo(new byte[]{}, 45), success2);
                        stats.putOpt(oO0Ooo.oO0Ooo(new byte[]{}, 13), url);
                    } catch (Exception ex) { }
                    // Example: cache type 2, landing callback set, fallback disabled and a URL
                    // result of null or false. Auto-open is turned off, the landing page is
                    // opened, and the method returns true.
                    if (config.getType() == 2 && landingCallback != null
                            && !fallbackEnabled && (success2 == null || !success2)) {
                        landingCallback.setAutoOpen(false);
                        landingCallback.openLanding(ad, AdRequestUtils.buildExtra(extra));
                        outcome = OUTCOME_LANDING;
                    } else if (success2 != null && (success2 || !fallbackEnabled)) {
                        result = success2;
                        outcome = OUTCOME_URL;
                    } else if (fallbackEnabled && (success2 == null || !success2)) {
                        outcome = OUTCOME_DELEGATE;
                    } else {
                        outcome = OUTCOME_FAILED;
                    }
                } else {
                    try {
                        stats.putOpt(oO.oO0Ooo(new byte[]{}, 14), Boolean.TRUE);
                    } catch (Exception ex) { }

                    // With no full URL, the delegate decides; a null delegate gives false.
                    result = delegate != null && delegate.shouldIntercept(extra);
                    outcome = OUTCOME_NO_URL;
                }
            } else {
                try {
                    stats.putOpt(oO0Ooo.oO0Ooo(new byte[]{}, 196), Boolean.TRUE);
                } catch (Exception ex) { }
                outcome = OUTCOME_OPENED;
            }
        } catch (Throwable e) {
            try {
                stats.putOpt(oO0Ooo.oO0Ooo(new byte[]{}, 202), Boolean.TRUE);
                stats.putOpt(oO0Ooo.oO0Ooo(new byte[]{}, 31), ad.getAdId());
                stats.putOpt(oO0Ooo.oO0Ooo(new byte[]{}, 13), ad.getCreativeId());
                stats.putOpt(oO.oO0Ooo(new byte[]{}, 18), ad.getExtraInfo());
            } catch (Exception ex) { }

            StatsMonitor.getInstance().report(oO.oO0Ooo(new byte[]{}, 245), oO0Ooo.oO0Ooo(new byte[]{}, 62), 0, stats);
            throw e;
        }

        // Each outcome marks its own flag in the stats and adds the ad and creative ids plus extra
        // info before reporting. Only the return value differs between the cases.
        switch (outcome) {
            case OUTCOME_OPENED:
                try {
                    stats.putOpt(oO0Ooo.oO0Ooo(new byte[]{}, 67), Boolean.TRUE);
                    stats.putOpt(oO0Ooo.oO0Ooo(new byte[]{}, 64), ad.getAdId());
                    stats.putOpt(oO.oO0Ooo(new byte[]{}, 8), ad.getCreativeId());
                    stats.putOpt(oO0Ooo.oO0Ooo(new byte[]{}, 143), ad.getExtraInfo());
                } catch (Exception ex) { }
                StatsMonitor.getInstance().report(oO.oO0Ooo(new byte[]{}, 224), oO.oO0Ooo(new byte[]{}, 82), 0, stats);
                return true;
            case OUTCOME_NO_URL:
                try {
                    stats.putOpt(oO0Ooo.oO0Ooo(new byte[]{}, 252), Boolean.TRUE);
                    stats.putOpt(oO.oO0Ooo(new byte[]{}, 200), ad.getAdId());
                    stats.putOpt(oO0Ooo.oO0Ooo(new byte[]{}, 69), ad.getCreativeId());
                    stats.putOpt(oO0Ooo.oO0Ooo(new byte[]{}, 134), ad.getExtraInfo());
                } catch (Exception ex) { }
                StatsMonitor.getInstance().report(oO.oO0Ooo(new byte[]{}, 92), oO.oO0Ooo(new byte[]{}, 13), 0, stats);
                return result;
            case OUTCOME_DELEGATE:
                try {
                    stats.putOpt(oO.oO0Ooo(new byte[]{}, 226), Boolean.TRUE);
                    stats.putOpt(oO0Ooo.oO0Ooo(new byte[]{}, 190), ad.getAdId());
                    stats.putOpt(oO0Ooo.oO0Ooo(new byte[]{}, 131), ad.getCreativeId());
                    stats.putOpt(oO0Ooo.oO0Ooo(new byte[]{}, 41), ad.getExtraInfo());
                } catch (Exception ex) { }
                StatsMonitor.getInstance().report(oO.oO0Ooo(new byte[]{}, 130), oO0Ooo.oO0Ooo(new byte[]{}, 3), 0, stats);
                return delegate != null && delegate.shouldIntercept(extra);
            case OUTCOME_FAILED:
                try {
                    stats.putOpt(oO.oO0Ooo(new byte[]{}, 17), Boolean.TRUE);
                    stats.putOpt(oO.oO0Ooo(new byte[]{}, 217), ad.getAdId());
                    stats.putOpt(oO0Ooo.oO0Ooo(new byte[]{}, 36), ad.getCreativeId());
                    stats.putOpt(oO0Ooo.oO0Ooo(new byte[]{}, 121), ad.getExtraInfo());
                } catch (Exception ex) { }
                StatsMonitor.getInstance().report(oO0Ooo.oO0Ooo(new byte[]{}, 60), oO0Ooo.oO0Ooo(new byte[]{}, 26), 0, stats);
                return false;
            case OUTCOME_URL:
                try {
                    stats.putOpt(oO0Ooo.oO0Ooo(new byte[]{}, 8), Boolean.TRUE);
                    stats.putOpt(oO0Ooo.oO0Ooo(new byte[]{}, 152), ad.getAdId());
                    stats.putOpt(oO0Ooo.oO0Ooo(new byte[]{}, 215), ad.getCreativeId());
                    stats.putOpt(oO.oO0Ooo(new byte[]{}, 47), ad.getExtraInfo());
                } catch (Exception ex) { }
                StatsMonitor.getInstance().report(oO.oO0Ooo(new byte[]{}, 25), oO.oO0Ooo(new byte[]{}, 210), 0, stats);
                return result;
            // The landing outcome, and any value not listed, returns true because the landing
            // controller has taken over the click.
            case OUTCOME_LANDING:
            default:
                try {
                    stats.putOpt(oO0Ooo.oO0Ooo(new byte[]{}, 1), Boolean.TRUE);
                    stats.putOpt(oO0Ooo.oO0Ooo(new byte[]{}, 204), ad.getAdId());
                    stats.putOpt(oO.oO0Ooo(new byte[]{}, 23), ad.getCreativeId());
                    stats.putOpt(oO0Ooo.oO0Ooo(new byte[]{}, 190), ad.getExtraInfo());
                } catch (Exception ex) { }
                StatsMonitor.getInstance().report(oO.oO0Ooo(new byte[]{}, 156), oO.oO0Ooo(new byte[]{}, 21), 0, stats);
                return true;
        }
    }

    // 应用回到前台 3 秒内时弹出确认框
    public void scheduleOpenConfirm(Intent intent) {
        // The start time is taken before the checks so that the 3-second window counts from the
        // launch attempt.
        final long start = System.currentTimeMillis();

        if (ad == null || intent == null || context == null) return;

        AdCacheEntry config = ad.getCacheEntry();
        // When the cache entry has count 2, is not enabled and the settings flag is set, the ad is
        // opened directly. No confirm listener is registered in that case.
        if (config != null && config.getCount() == 2 && !config.isEnabled()
                && AdSettings.getInstance().getBoolean(oO.oO0Ooo(new byte[]{}, 33), false)) {
            AdInteractionHelper.openDirectly(ad, adTag);
            return;
        }
        // Ads that do not allow the confirm dialog get no resume listener.
        if(!this.ad.canShowOpenConfirm())
        {
            return;
        }
        final ActivityTracker tracker = AdSdkManager.get().getActivityTracker();

        if (tracker == null) return;

        tracker.setResumeListener(new ActivityTracker.ResumeListener() {
            @Override
            public void onResumed() {
                // Example: a resume 2500 ms after start shows the dialog, while one at 3200 ms
                // does not.
                if (System.currentTimeMillis() - start <= 3000L) {
                    showOpenConfirmDialog(intent);
                }

                // The listener is cleared on the first resume either way, so the dialog can appear
                // at most once per launch.
                if (tracker != null) tracker.clearResumeListener();
            }
        });
    }

}
