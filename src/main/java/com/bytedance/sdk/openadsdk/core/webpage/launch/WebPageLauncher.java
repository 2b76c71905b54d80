/*
 * Opens an ad's landing page on click: in an external browser, through a video page launcher, or
 * by starting one of several in-app page activities. launch first resolves the activity class,
 * then launchActivity reports a jump event, picks the route and builds the intent. The activity
 * choice depends on the ad model, the optional renderer, a one-shot flag that forces a plain page,
 * and multi-process playback state that can switch a video landing page to its scrolling variant.
 * The params map is shared state: setParams, putReportParams, getMultiProcessInfo and
 * adjustActivityClass all write into it, and each non-null entry becomes a string intent extra.
 */
package com.bytedance.sdk.openadsdk.core.webpage.launch;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.obfuscator.strings.runtime.StringDecoder;
import com.bytedance.sdk.component.utils.IntentUtils;
import com.bytedance.sdk.component.utils.NetworkUtils;
import com.bytedance.sdk.openadsdk.core.activity.base.TTNativePageActivity;
import com.bytedance.sdk.openadsdk.core.activity.base.TTVideoScrollWebPageActivity;
import com.bytedance.sdk.openadsdk.core.activity.base.TTVideoWebPageActivity;
import com.bytedance.sdk.openadsdk.core.activity.base.TTWebPageActivity;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.device2.AdUtils2;
import com.bytedance.sdk.openadsdk.core.SdkConfig;
import com.bytedance.sdk.openadsdk.core.multipro.model.ProcessState;
import com.bytedance.sdk.openadsdk.core.nativeexpress.NativeExpressView;
import com.bytedance.sdk.openadsdk.core.report2.EventReporter;
import com.bytedance.sdk.openadsdk.core.ugeno.UgenoUtils;
import com.bytedance.sdk.openadsdk.core.interaction.click.handler.ClickHandler;
import com.bytedance.sdk.openadsdk.core.video.playback2.VideoPlaybackController;
import com.bytedance.sdk.openadsdk.widget.render.model.AdResult;

import java.util.HashMap;
import java.util.Map;

import obfuscator.runtime.strings.codec.text.StringCipher;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 落地页跳转类
 */
public class WebPageLauncher implements ClickHandler {
    private Context context;
    private AdModel adModel;
    private String pageUrl;
    private boolean reportEnabled = false; // 是否写入上报参数
    private boolean videoEnabled; // 入参，是否为视频点击
    private VideoPlaybackController videoController;  // 视频控制器入参
    private Map<String, Object> params;  // 参数
    /**
     * Its type steers the activity choice (AdResult, ProcessState.StateSource, NativeExpressView);
     * when null, no multi-process state is read.
     */
    private Object renderer;  // 渲染器，用于获取多进程信息

    // 特殊参数
    private String sourceTag;
    /**
     * putReportParams stores it as-is, so it reaches the intent as its string form.
     */
    private int sourceType;

    // 强制打开普通落地页
    private boolean forceWebPage = false;

    /**
     * params stays null until setParams or putReportParams supplies a map.
     */
    public WebPageLauncher(AdModel adModel, Context context, String source, int sourceType) {
        this.adModel = adModel;
        this.context = context;
        this.sourceTag = source;
        this.sourceType = sourceType;
    }

    // 开启上报
    public void setReportEnabled(boolean enabled) {
        this.reportEnabled = enabled;
    }

    // 入参，是否为视频点击
    public void setVideoEnabled(boolean videoEnabled) {
        this.videoEnabled = videoEnabled;
    }

    // 视频控制器
    public void setVideoController(VideoPlaybackController videoController) {
        this.videoController = videoController;
    }

    // 获取多进程信息
    private ProcessState getMultiProcessInfo() {
        // Only landing-page ads carry multi-process info; other ads return null and leave params
        // untouched.
        if (!AdModel.isLandingPageAd(adModel)) {
            return null;
        }

        // 无渲染器
        if (renderer == null) {
            return null;
        }

        // 获取多进程信息
        ProcessState state = null;
        if (renderer instanceof ProcessState.StateSource) {
            state = ((ProcessState.StateSource) renderer).getState();
        }

        // params is written without a null check, so a map must already be set whenever a state is
        // found.
        if (state != null) {
            params.put(StringDecoder.decode(new byte[]{}, 178), state.toJson().toString());
        }

        // For a NativeExpressView the result is its web page state instead, so null can be
        // returned even after the renderer's own state was recorded.
        if (!(renderer instanceof NativeExpressView)) {
            return state;
        }
        ProcessState nest = ((NativeExpressView) renderer).getWebPageState();
        if (nest != null) {
            params.put(StringDecoder.decode(new byte[]{}, 75), nest.toJson().toString());
        }

        return nest;
    }

    public void setParams(Map<String, Object> params) {
        this.params = params;
    }

    public void setForceWebPage(boolean forceWebPage) {
        this.forceWebPage = forceWebPage;
    }

    /**
     * 使用外部浏览器打开 URL。
     */
    private boolean openInBrowser(String url) {
        // An invalid URL returns false without starting anything.
        if (!NetworkUtils.isValidUrl(url)) {
            return false;
        }
        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, 224));
        try {
            intent.setData(Uri.parse(url));
        } catch (Exception e) {
            return false;
        }
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a non-Activity
        // context.
        if(!(context instanceof Activity)){
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        IntentUtils.startActivity(context, intent, null);
        // true means the start was requested, not that some activity handled it.
        return true;
    }

    public Class<?> resolveActivityClass() {
        boolean forceWebPage = this.forceWebPage;
        // 仅对本次跳转生效
        this.forceWebPage = false;

        // An AdResult renderer skips all video checks and gets only the native or plain web page.
        if (renderer instanceof AdResult) {
            if (UgenoUtils.isNativePage(adModel)){
                return TTNativePageActivity.class;
            }
            return TTWebPageActivity.class;

        }

        boolean html = AdModel.isLandingPageAd(adModel);
        // Built-in video playback applies only to landing-page ads that are not forced to a plain
        // page and have no ready multi-process state.
        boolean useBuiltInVideoPlayback = html && !forceWebPage && !isMultiProcessReady(renderer);
        boolean video = useBuiltInVideoPlayback && AdUtils2.isVideoAd(adModel);
        // Since video already implies html and useBuiltInVideoPlayback, this branch is taken
        // exactly when video is false; e.g. a landing-page video ad with forceWebPage set gets the
        // native or plain page.
        if (!html || !useBuiltInVideoPlayback || !video) {
            if (UgenoUtils.isNativePage(adModel)){
                return TTNativePageActivity.class;
            }
            return TTWebPageActivity.class;
        }
        if (UgenoUtils.isNativePage(adModel)){
                return TTNativePageActivity.class;
        }
        // 以上条件均满足，尝试返回视频落地页
        if (adModel != null && adModel.isPlainWebPage()) {
            return TTWebPageActivity.class;
        }
        // adjustActivityClass may swap this for the scrolling video page.
        return adjustActivityClass(TTVideoWebPageActivity.class);

    }

    /**
     * Adds report fields only when reporting is enabled and an ad model exists, creating params if
     * needed.
     */
    private void putReportParams() {
        if (!reportEnabled) {
            return;
        }

        if (adModel == null) {
            return;
        }

        if (params == null) {
            params = new HashMap<>();
        }

        // An empty page URL falls back to the ad's target URL, and the field keeps that value for
        // later calls.
        if (TextUtils.isEmpty(pageUrl)) {
            pageUrl = adModel.getTargetUrl();
        }
        params.put(StringDecoder.decode(new byte[]{}, 20), pageUrl);
        params.put(StringCipher.decode(new byte[]{}, 35), adModel.getCreativeId());
        params.put(StringDecoder.decode(new byte[]{}, 61), adModel.getLogExtra());
        params.put(StringCipher.decode(new byte[]{}, 142), SdkConfig.SDK_VERSION);
        params.put(StringCipher.decode(new byte[]{}, 161), adModel.getAdSource());
        params.put(StringDecoder.decode(new byte[]{}, 52), adModel.getRawJson());
        // Without app info the apk name is null and is later dropped from the intent.
        String apkName = adModel.getAppInfo() == null ? null : adModel.getAppInfo().getApkName();
        params.put(StringCipher.decode(new byte[]{}, 90), apkName);
        params.put(StringDecoder.decode(new byte[]{}, 203), sourceTag);
        params.put(StringDecoder.decode(new byte[]{}, 207), sourceType);
        params.put(StringDecoder.decode(new byte[]{}, 201), true);
        AdUtils2.putAdExtraMap(params, adModel);
    }

    /**
     * Ready only when the renderer is a StateSource that reports itself available.
     */
    private static boolean isMultiProcessReady(Object renderer) {
        if (renderer == null) {
            return false;
        }
        if (!(renderer instanceof ProcessState.StateSource)) {
            return false;
        }
        try {
            return ((ProcessState.StateSource) renderer).isAvailable();
        } catch (Throwable t) {
            // 调用失败时按未就绪处理
            return false;
        }
    }

    /**
     * Tries three routes in order: the browser for interaction type 2, the video page launcher
     * when a controller is set, otherwise an intent to activityClass. adModel must be non-null
     * because it is read before any check.
     */
    public boolean launchActivity(final Class activityClass) {
        // 落地页跳转埋点
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.putOpt(StringDecoder.decode(new byte[]{}, 48), adModel.getRawJson());
            jsonObject.putOpt(StringDecoder.decode(new byte[]{}, 58), adModel.getMaterialType());
            jsonObject.putOpt(StringCipher.decode(new byte[]{}, 33), adModel.getImageMode());
            jsonObject.putOpt(StringDecoder.decode(new byte[]{}, 188), true);
            jsonObject.putOpt(StringDecoder.decode(new byte[]{}, 95), true);
            jsonObject.putOpt(StringDecoder.decode(new byte[]{}, 43), adModel.getInteractionType());
        } catch (JSONException e) {
            //ignore
        }
        // The event is sent before routing, so it is recorded even if opening later fails.
        EventReporter.getInstance().reportMixed(StringCipher.decode(new byte[]{}, 2), StringCipher.decode(new byte[]{}, 199), 0, jsonObject);

        // This route returns the browser result directly; no intent extras or report params are
        // built.
        if (adModel.getInteractionType() == 2) {
            return openInBrowser(adModel.getTargetUrl());
        }

        VideoPlaybackController vController = videoController;
        if (vController != null) {
            // The launcher gets an empty map, so none of params reaches it; a false result falls
            // through to the activity.
            VideoPageLauncher videoPageLauncher = new VideoPageLauncher(vController);
            // true 表示已处理，无需再启动 Activity
            if (videoPageLauncher.launch(new HashMap<>())) {
                return true;
            }
        }

        Intent intent = new Intent(context, activityClass);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra(StringDecoder.decode(new byte[]{}, 51), true);
        intent.putExtra(StringCipher.decode(new byte[]{}, 254), adModel.getPageMode());
        // Report params are added after the fixed extras, so an equal key in params would
        // overwrite them.
        putReportParams();

        if (params == null) {
            params = new HashMap<>();
        }

        // Values go through toString, so the sourceType int and booleans become strings, and null
        // entries are skipped.
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            Object value = entry.getValue();
            if (value != null) {
                intent.putExtra(entry.getKey(), value.toString());
            }
        }
        // Both callbacks are empty, so a failed start still returns true.
        IntentUtils.startActivity(context, intent, new IntentUtils.Callback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onFailure(Throwable th) {
            }
        });
        return true;
    }

    /**
     * Records the multi-process local flag, then for the video landing page may switch to the
     * scrolling variant based on playback progress and the ad's scroll threshold.
     */
    private Class adjustActivityClass(Class activityClass) {
        ProcessState state = getMultiProcessInfo();
        if (state != null) {
            params.put(StringCipher.decode(new byte[]{}, 213), state.local);
        }

        if (!TTVideoWebPageActivity.class.equals(activityClass)) {
            return activityClass;
        }

        // 视频落地页
        if (state == null && !videoEnabled) {
            // 无多进程信息且非视频点击，不需要切换类
            return activityClass;
        }

        try {
            int done = 100;
            // With a real state, done is the played percentage, e.g. retryCount 30 over lastTime
            // 60 gives 50; otherwise a full-progress state is synthesized and done stays 100.
            if (state != null) {
                // 播放进度百分比
                done = (int) ((float) state.retryCount / state.lastTime * 100f);
            } else {
                state = new ProcessState();
                state.retryCount = 100;
                state.visible = true;
                state.local = AdUtils2.shouldSkipPermission(adModel);
                params.put(StringDecoder.decode(new byte[]{}, 95), state.toJson().toString());
            }

            // Threshold 0 always picks the scrolling page; a positive one needs done above it plus
            // shouldSkipPermission, e.g. threshold 40 with done 50; a negative one keeps the video
            // page.
            if (adModel.getScrollThreshold() == 0) {
                activityClass = TTVideoScrollWebPageActivity.class;
            } else if (adModel.getScrollThreshold() > 0 && done > adModel.getScrollThreshold()) {
                if (AdUtils2.shouldSkipPermission(adModel)) {
                    activityClass = TTVideoScrollWebPageActivity.class;
                }
            }
        } catch (Throwable ignored) {
        }

        // A throwable inside the switch leaves whichever class had been set so far.
        return activityClass;
    }

    // 设置页面 URL
    public void setPageUrl(String url) {
        // putReportParams uses a non-empty value here in place of the ad's target URL.
        pageUrl = url;
    }

    @Override
    public boolean launch(Map<String, Object> params) {
        // Returns false only without an ad model; otherwise the result of launchActivity.
        if (adModel == null) {
            return false;
        }

        Class activityClass = resolveActivityClass();
        return launchActivity(activityClass);
    }
}
