/*
 * Drives an ad end-card page shown in a WebView as one node of a flow chain. On its first pass
 * handle() registers a one-shot layout listener, builds the page URL, creates the stats reporters
 * and the JS bridge, and then attaches the WebView and Chrome clients. When actionType is nonzero,
 * handle() shows the already prepared card instead. Later lifecycle steps arrive as integer codes
 * on messageHandler, which dispatches to loading, showing, hiding, pause and resume, event
 * reporting and teardown. State is shared through fields: the weak WebView reference, jsBridge,
 * pageEventHandler, mediaStats, and the error and counter fields written by the client callbacks.
 */
package com.bytedance.sdk.openadsdk.core.endcard.web;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.webkit.DownloadListener;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import com.codec.strings.shared.StringDecoder;
import com.bytedance.sdk.component.flow.annotation.FlowComponent;
import com.bytedance.sdk.component.flow.annotation.InjectField;
import com.bytedance.sdk.component.flow.node.FlowChain;
import com.bytedance.sdk.component.flow.node.handler.NodeHandler;
import com.bytedance.sdk.component.utils.ErrorLogger;
import com.bytedance.sdk.component.webview.ResourceSource;
import com.bytedance.sdk.component.widget.SSWebView;
import com.bytedance.sdk.openadsdk.callback.ActivityCallback;
import com.bytedance.sdk.openadsdk.core.SdkConfig;
import com.bytedance.sdk.openadsdk.core.WebJsBridge;
import com.bytedance.sdk.openadsdk.core.WebViewCleaner;
import com.bytedance.sdk.openadsdk.core.click.AdUtils;
import com.bytedance.sdk.openadsdk.core.component.reward.activity.TTBaseVideoActivity;
import com.bytedance.sdk.openadsdk.core.component.reward.controller.RewardCountdownController;
import com.bytedance.sdk.openadsdk.core.component.reward.layout.KeywordTagger;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.config.AdVideoData;
import com.bytedance.sdk.openadsdk.core.endcard.web.param.EndCardParam;
import com.bytedance.sdk.openadsdk.core.listener.RenderListener;
import com.bytedance.sdk.openadsdk.core.listener.SizeProvider;
import com.bytedance.sdk.openadsdk.core.listener.VisibilityListener;
import com.bytedance.sdk.openadsdk.core.report.AdStatsReporter;
import com.bytedance.sdk.openadsdk.core.report.WebPageStats;
import com.bytedance.sdk.openadsdk.core.utils.AdUrlUtils;
import com.bytedance.sdk.openadsdk.core.device2.ScreenUtils;
import com.bytedance.sdk.openadsdk.core.device2.WebViewHelper;
import com.bytedance.sdk.openadsdk.core.widget.web.AdWebViewClient;
import com.bytedance.sdk.openadsdk.core.widget.web.WebChromeHandler;
import com.bytedance.sdk.openadsdk.core.widget.web.WebViewConfigurator;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import codec.strings.concat.decode.ConcatDecoder;
import codec.strings.text.decode.core.TextDecoder;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements NodeHandler, so the flow chain calls handle(). Fields marked InjectField carry values
 * under the listed keys. The activity and the material are dereferenced without null checks in
 * most methods, so both must be present before handle() runs.
 */
@FlowComponent
public class EndCardWebController implements NodeHandler {
    // EndCard 的显示方式：1 时透明度置 0，2 时从底部滑入
    @InjectField(key = "show_type")
    private int showType;
    // EndCard 页面地址
    public String webUrl;
    // EndCard WebView 引用，避免内存泄漏
    @InjectField(key = "web_view")
    private WeakReference<SSWebView> webViewRef;
    // EndCard 页面状态统计
    public WebPageStats mediaStats;
    // 广告页统计汇报器（事件流）
    public AdStatsReporter pageEventHandler;
    // EndCard 关闭按钮（由容器注入）
    @InjectField(key = "close_button")
    private View closeButton;
    /**
     * Ad model that supplies the page path, ratio, ad URL, click type, raw JSON and resource
     * config used throughout.
     */
    @InjectField(key = "material_meta")
    private AdModel material;
    /**
     * Optional; bindEndCardParam() returns early when it is null.
     */
    @InjectField(key = "end_card_param")
    private EndCardParam endCardParam;
    /**
     * Width and height are appended to the page URL as query values; they are not read anywhere
     * else here.
     */
    @InjectField(key = "end_card_width")
    private int endCardWidth;
    @InjectField(key = "end_card_height")
    private int endCardHeight;
    /**
     * Only the value 1 changes the URL, by adding one of two decoded suffixes in
     * buildEndCardUrl().
     */
    @InjectField(key = "orientation")
    private int orientation;
    /**
     * Any nonzero value makes handle() skip initialization and only call showEndCard(), so the
     * initializing pass must run with 0 first.
     */
    @InjectField(key = "action_type")
    private int actionType;
    /**
     * Passed to both the stats reporter and the JS bridge so their events share the same tag.
     */
    @InjectField(key = "event_tag")
    private String eventTag;
    /**
     * Used for screen-size fallbacks, for isFinishing() guards before every JS event, and for the
     * reward-controller check in hideEndCardIfNeeded().
     */
    @InjectField(key = "activity")
    public TTBaseVideoActivity activity;
    // 是否为激励视频
    @InjectField(key = "is_reward")
    private boolean isReward;
    /**
     * Handed to the JS bridge unchanged in initWebView().
     */
    @InjectField(key = "extra_map")
    private Map<String, Object> extraMap;
    /**
     * Installed on the WebView at the end of bindWebClient().
     */
    @InjectField(key = "download_listener")
    private DownloadListener downloadListener;
    // 位图缓存，供 shouldInterceptRequest 读取
    private final Map<String, Bitmap> bitmapCache = new HashMap<>();
    // 统计信息
    public int resourceRequestCount = 0;
    /**
     * errorCount is not updated by any method shown here; errorCode and errorMessage hold the last
     * error reported by a client callback.
     */
    public int errorCount = 0;
    public int errorCode = 0;
    public String errorMessage = "";
    /**
     * Set once loadEndCardUrl() has issued the load; it is never reset, so the page loads at most
     * once per controller.
     */
    public boolean urlLoaded = false;
    /**
     * Becomes true after the first successful render callback. Until then, recordClickPosition()
     * buffers its arguments instead of sending them.
     */
    public boolean callbackReady = false;
    /**
     * Starts true and is only set to false by an error. After a failure, a later success does not
     * set it back to true.
     */
    public final AtomicBoolean pageLoadSuccess = new AtomicBoolean(true);
    // 异步消息处理
    private Handler messageHandler = new Handler(Looper.myLooper()) {
        // The Handler is bound to the looper of the thread that constructs the controller, so
        // every case below runs on that thread.
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Message codes map one to one onto the public lifecycle methods below; codes without
            // a case are ignored. For example, sending what = 2 loads the page, and what = 1 tears
            // everything down.
            switch (msg.what) {
                case 1: // 页面销毁
                    destroyWebView();
                    break;
                case 14:
                    loadDefaultPage();
                    break;
                case 3:
                    onProgressTime();
                    break;
                case 4: // 隐藏 EndCard
                    hideEndCardIfNeeded();
                    break;
                case 6:
                    onResumePage();
                    break;
                case 7:
                    onPausePage();
                    break;
                case 2: // 加载 EndCard 页面
                    loadEndCardUrl();
                    break;
                case 8:
                    onPlayPause();
                    break;
                case 9:
                    onResumeWebView();
                    break;
                case 5:
                    clearEndCard();
                    break;
                case 10:
                    onStartEvent();
                    break;
                case 11:
                    onCompleteEvent();
                    break;
                case 12:
                    onSkipEvent();
                    break;
                case 13:
                    onDestroyEvent();
                    break;
            }
        }
    };
    // 点击位置
    private double downX;
    private double downY;
    private double upX;
    private double upY;
    private String clickArea;
    /**
     * Together with downX, downY, upX, upY and clickArea, it holds one buffered click. A newer
     * click overwrites the older one before the render callback arrives.
     */
    private boolean pendingShow; // 待发送，回调尚未就绪
    /**
     * Shared guard for slideInWebView() and slideOutWebView(). While one animation runs, a call to
     * either method returns without animating.
     */
    public AtomicBoolean animating = new AtomicBoolean(false);
    // 提供 WebView 尺寸
    public SizeProvider sizeProvider = new SizeProvider() {
        @Override
        public int getWidth() {
            // The WebView is unmeasured before layout. In that case getMeasuredWidth() returns 0,
            // and the screen width is used instead; a value of 1080 measured later is returned as
            // is.
            SSWebView webView = webViewRef != null ? webViewRef.get() : null;
            int width = webView != null ? webView.getMeasuredWidth() : -1;
            return width <= 0 ? ScreenUtils.getScreenWidth(activity) : width;
        }

        @Override
        public int getHeight() {
            // Same fallback as getWidth(): a missing or unmeasured WebView yields the screen
            // height.
            SSWebView webView = webViewRef != null ? webViewRef.get() : null;
            int height = webView != null ? webView.getMeasuredHeight() : -1;
            return height <= 0 ? ScreenUtils.getScreenHeight(activity) : height;
        }
    };
    public WebJsBridge jsBridge;
    public AdWebViewClient webViewClient;
    /**
     * Lets the JS bridge pause the WebView or its timers; both calls do nothing once the weak
     * reference is cleared.
     */
    public VisibilityListener visibilityListener = new VisibilityListener() {
        @Override
        public void onPauseWebView() {
            SSWebView webView = webViewRef != null ? webViewRef.get() : null;
            if (webView == null) return;
            webView.onPause();
        }

        @Override
        public void onPauseTimers() {
            SSWebView webView = webViewRef != null ? webViewRef.get() : null;
            if (webView == null) return;
            webView.pauseTimers();
        }
    };
    /**
     * Render results come from the JS bridge via setRenderListener().
     */
    private final RenderListener renderListener = new RenderListener() {
        @Override
        public void onRenderResult(boolean success, int errCode, String errMsg) {
            // The first success opens the gate for click events and flushes any click buffered
            // earlier. The buffered values are passed in the same order recordClickPosition()
            // declares them, with upY before upX.
            if (success) {
                callbackReady = true;
                if (pendingShow) {
                    recordClickPosition(downX, downY, upY, upX, clickArea);
                    pendingShow = false;
                }
            }
            // Render success or failure is reported to the stats reporter only for playable
            // materials. For other materials, only the click gate above is affected.
            if (AdVideoData.isPlayable(material)) {
                onLoadResult(success, errCode, errMsg);
            }
        }
    };
    /**
     * Gives the JS bridge a way to send event code 1 back to the hosting activity.
     */
    private final ActivityCallback activityCallback = new ActivityCallback() {
        @Override
        public void onCallback() {
            activity.handleEndCardEvent(1);
        }
    };

    /**
     * Always returns true, whichever branch runs.
     */
    @Override
    public boolean handle(Map<String, Object> stateMap, Map<String, Object> contextMap, FlowChain chain) {
        // A nonzero action type means the card was built by an earlier pass, so only the show step
        // runs.
        if (actionType != 0) {
            showEndCard();
            return true;
        }

        // 初始化钩子与统计
        addLayoutListener();
        // Must run before bindWebClient(), which passes the jsBridge and mediaStats created here
        // into the clients. If the WebView is already gone, both methods return early.
        initWebView();
        // 绑定客户端与js桥
        bindWebClient();

        // 绑定状态
        bindEndCardParam();

        return true;
    }

    /**
     * 将EndCard素材转换为可加载的最终URL
     */
    private void buildEndCardUrl() {
        // The base path comes from the video data of the material. When it is empty, nothing is
        // appended and webUrl keeps that empty or null value.
        webUrl = AdVideoData.getVideoFilePath(material);
        float ratio = material.getRatio();
        if (!TextUtils.isEmpty(webUrl)) {
            // In orientation 1, one of two decoded suffixes is chosen depending on whether the URL
            // already contains a decoded marker.
            if (orientation == 1) {
                if (webUrl.contains(TextDecoder.decode(new byte[]{}, 89))) {
                    StringBuilder builder = new StringBuilder().append(webUrl);
                    webUrl = ConcatDecoder.concatDecoded(new byte[]{}, 112, builder);
                } else {
                    StringBuilder builder = new StringBuilder().append(webUrl);
                    webUrl = ConcatDecoder.appendDecoded(new byte[]{}, 13, builder);
                }
            }
            // 拼接宽高等参数
            if (webUrl.contains(TextDecoder.decode(new byte[]{}, 50))) {
                webUrl += StringDecoder.decode(new byte[]{}, 213) + endCardHeight
                        + TextDecoder.decode(new byte[]{}, 145) + endCardWidth
                        + TextDecoder.decode(new byte[]{}, 117) + ratio;
            } else {
                webUrl += StringDecoder.decode(new byte[]{}, 44) + endCardHeight
                        + TextDecoder.decode(new byte[]{}, 95) + endCardWidth
                        + StringDecoder.decode(new byte[]{}, 57) + ratio;
            }
            // Keyword tags are added last, after the size values.
            webUrl = KeywordTagger.appendKeywordTags(webUrl);
        }
    }

    private void bindEndCardParam() {
        // The param is optional. Without it, no callback is installed.
        if (endCardParam == null) return;

        endCardParam.setCallback(new EndCardParam() {
        });
    }

    private void bindStateListener() {
        // Reads the jsBridge field when the callback fires, not when it is registered. If the
        // field has been cleared by then, the state change is dropped.
        if (jsBridge == null) return;

        jsBridge.setStateListener(new SSWebView.StateListener() {
            @Override
            public void onStateChanged(int state) {
                WebJsBridge bridge = jsBridge;
                if (bridge != null) {
                    bridge.notifyState(state);
                }
            }
        });
    }

    /**
     * Creates the reporting and bridge objects the other methods depend on. pageEventHandler must
     * exist before the bridge is configured, because the bridge receives it as its event reporter.
     */
    public void initWebView() {
        SSWebView webView = webViewRef != null ? webViewRef.get() : null;
        if (webView == null) return;
        JSONObject edata = new JSONObject();
        pageEventHandler = new AdStatsReporter(eventTag, material, edata);
        // The reporter's extra data gets one decoded key with the value 2 before any event is
        // sent.
        pageEventHandler.putField(edata, StringDecoder.decode(new byte[]{}, 75), 2);
        mediaStats = new WebPageStats(material, webView).setEnabled(true);
        mediaStats.setReady(true);
        // 构建EndCard地址
        buildEndCardUrl();
        // Selects one of three decoded page labels. A URL with the feature parameter takes
        // priority, then the reward flag, then the default label.
        mediaStats.setPageUrl(hasFeatureParam()
                ? StringDecoder.decode(new byte[]{}, 109)
                : isReward
                ? TextDecoder.decode(new byte[]{}, 135)
                : StringDecoder.decode(new byte[]{}, 65));
        // 创建JS桥
        jsBridge = new WebJsBridge(activity) {
        };
        // The scene type is 7 for reward ads and 5 otherwise. The same WebView is both the
        // bridge's page host and its target view.
        jsBridge.setWebView(webView).setMaterial(material).setAdInfo(material.getAdInfo())
                .setRawJson(material.getRawJson()).setSceneType(isReward ? 7 : 5)
                .setSizeProvider(sizeProvider)
                .setAdUrl(AdUrlUtils.getAdUrl(material))
                .setTargetView(webView)
                .setClickType(AdUtils.getClickType(material))
                .setEventReporter(pageEventHandler).setEventTag(eventTag)
                .setExtraMap(extraMap)
                .setVisibilityListener(visibilityListener)
                .setCloseButton(closeButton)
                .setActivityCallback(activityCallback);
        // Registered last so that render results only arrive on a fully configured bridge.
        jsBridge.setRenderListener(renderListener);
    }

    /**
     * 初始化WebView
     */
    public void setupWebView(SSWebView webView) {
        // Hardware acceleration and zoom are turned off, the SDK agent tag and the material's
        // agent info are added to the user agent, and mixed content is allowed in compatibility
        // mode.
        if (webView == null) return;
        WebViewConfigurator.create(activity).setHardwareAccelerated(false).setSupportZoom(false).applyToHolder(webView);
        WebViewHelper.appendUserAgent(webView, SdkConfig.AGENT_TAG, AdModel.getAgentInfo(material));
        ScreenUtils.setTextZoom((ResourceSource) webView);
        webView.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
    }

    /**
     * 绑定客户端
     */
    public void bindWebClient() {
        // The client reads jsBridge and mediaStats when it is constructed, so this must run after
        // initWebView().
        SSWebView webView = webViewRef != null ? webViewRef.get() : null;
        if (webView == null) return;

        webView.setWebViewClient(
                webViewClient = new AdWebViewClient(activity, jsBridge, eventTag, mediaStats) {
                    @Override
                    public void onPageStarted(WebView webView, String url, android.graphics.Bitmap bitmap) {
                        // Load start and finish events go to the reporter before the base client
                        // handles them. Once clearEndCard() has nulled the reporter, these events
                        // are skipped.
                        if (pageEventHandler != null) {
                            pageEventHandler.reportLoadStart();
                        }
                        super.onPageStarted(webView, url, bitmap);
                    }

                    @Override
                    public void onPageFinished(WebView webView, String url) {
                        if (pageEventHandler != null) {
                            pageEventHandler.reportLoadFinish();
                        }
                        super.onPageFinished(webView, url);
                    }

                    @Override
                    public void onReceivedError(WebView webView, int code, String description, String failingUrl) {
                        // This older callback marks the load as failed for any error, with no
                        // check for the main frame.
                        pageLoadSuccess.set(false);
                        errorCode = code;
                        errorMessage = description;
                        if (pageEventHandler != null) {
                            try {
                                JSONObject extra = new JSONObject();
                                extra.put(TextDecoder.decode(new byte[]{}, 208), code);
                                extra.put(TextDecoder.decode(new byte[]{}, 206), description);
                                pageEventHandler.reportMeta(extra);
                            } catch (JSONException ignored) {
                            }
                        }
                        super.onReceivedError(webView, code, description, failingUrl);
                    }

                    @TargetApi(23)
                    @Override
                    public void onReceivedError(WebView webView, WebResourceRequest request, WebResourceError err) {
                        // Subresource errors are still reported and still overwrite errorCode and
                        // errorMessage, but only main-frame errors flip pageLoadSuccess.
                        if (request.isForMainFrame()) {
                            pageLoadSuccess.set(false);
                        }
                        if (pageEventHandler != null) {
                            try {
                                JSONObject extra = new JSONObject();
                                extra.put(TextDecoder.decode(new byte[]{}, 250), err.getErrorCode());
                                extra.put(StringDecoder.decode(new byte[]{}, 133), err.getDescription());
                                pageEventHandler.reportMeta(extra);
                            } catch (JSONException ignored) {
                            }
                        }
                        errorCode = err.getErrorCode();
                        // String.valueOf() keeps a null description from becoming a null
                        // errorMessage; it becomes the text "null" instead.
                        errorMessage = String.valueOf(err.getDescription());
                        super.onReceivedError(webView, request, err);
                    }

                    @Override
                    @TargetApi(21)
                    public void onReceivedHttpError(WebView webView, WebResourceRequest request, WebResourceResponse errResp) {
                        // Every HTTP error is reported, including those for subresources.
                        if (pageEventHandler != null) {
                            try {
                                JSONObject extra = new JSONObject();
                                extra.put(TextDecoder.decode(new byte[]{}, 12), errResp.getStatusCode());
                                extra.put(TextDecoder.decode(new byte[]{}, 113), errResp.getReasonPhrase());
                                pageEventHandler.reportMeta(extra);
                            } catch (JSONException ignored) {
                            }
                        }
                        // Only an error on the exact end-card URL updates the failure flag and the
                        // error fields. Errors on images or scripts leave them alone.
                        if (webUrl.equals(String.valueOf(request.getUrl()))) {
                            if (request.isForMainFrame()) {
                                pageLoadSuccess.set(false);
                            }
                            if (errResp != null) {
                                errorCode = errResp.getStatusCode();
                                errorMessage = StringDecoder.decode(new byte[]{}, 27);
                            }
                        }
                        super.onReceivedHttpError(webView, request, errResp);
                    }

                    @Override
                    public WebResourceResponse shouldInterceptRequest(WebView webView, String url) {
                        // Returns a cached bitmap response when one matches; otherwise the base
                        // client decides.
                        WebResourceResponse response = loadCachedBitmap(url);
                        if (response != null) {
                            return response;
                        }
                        return super.shouldInterceptRequest(webView, url);
                    }

                    @Override
                    public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest request) {
                        try {
                            String url = request.getUrl().toString();
                            // Without a material, the cache and the counter are both bypassed.
                            if (material == null) {
                                return super.shouldInterceptRequest(webView, url);
                            }
                            WebResourceResponse response = loadCachedBitmap(url);
                            if (response != null) {
                                return response;
                            }
                            // Counts every request that misses the bitmap cache while the material
                            // has a resource config.
                            String original = material.getResourceConfig();
                            if (!TextUtils.isEmpty(original)) {
                                resourceRequestCount++;
                            }
                            return super.shouldInterceptRequest(webView, url);
                        } catch (Throwable e) {
                            return super.shouldInterceptRequest(webView, request);
                        }
                    }
                });
        setupWebView(webView);
        // An int of -1 is the ARGB value 0xFFFFFFFF, which is opaque white.
        webView.setBackgroundColor(-1);
        webView.setDisplayZoomControls(false);
        // The progress override only delegates, so progress handling stays in WebChromeHandler.
        webView.setWebChromeClient(new WebChromeHandler(jsBridge, mediaStats) {
            @Override
            public void onProgressChanged(WebView webView, int newProgress) {
                super.onProgressChanged(webView, newProgress);
            }
        });
        // The WebView receives whatever listener was injected.
        webView.setDownloadListener(downloadListener);
    }

    /**
     * 尺寸变化监听
     */
    public void addLayoutListener() {
        // The listener removes itself on the first layout pass, so JS hears the size only once.
        // Later resizes are not reported.
        if (webViewRef == null) {
            return;
        }

        final SSWebView webView = webViewRef.get();
        if (webView == null) {
            return;
        }

        webView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (webView != null && webView.getViewTreeObserver() != null) {
                    webView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    int width = webView.getMeasuredWidth();
                    int height = webView.getMeasuredHeight();
                    // 可见时把尺寸通知给 JS
                    if (webView.getVisibility() == View.VISIBLE) {
                        sendSizeChanged(width, height);
                    }
                }
            }
        });
    }

    /**
     * 加载EndCard页面，只加载一次
     */
    public void loadEndCardUrl() {
        // The load happens only while the WebView is alive and no earlier load was issued. Before
        // that, webUrl must have been built by initWebView().
        SSWebView webView = webViewRef != null ? webViewRef.get() : null;
        if (webView == null) return;
        if (urlLoaded) return;
        webView.loadUrl(webUrl);
        urlLoaded = true;
    }

    public boolean hasFeatureParam() {
        // The check is true only when the parsed URL lists a decoded query parameter name. A null
        // URL, or a parse that throws (for example, an opaque URI rejecting query access), counts
        // as false.
        if (webUrl == null) return false;
        try {
            Uri uri = Uri.parse(webUrl);
            return uri.getQueryParameterNames().contains(TextDecoder.decode(new byte[]{}, 14));
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 展示EndCard（包括处理显示动画）
     */
    public void showEndCard() {
        // Makes the WebView visible, applies the entry style, refreshes the ad URL on the bridge,
        // and tells JS the page is visible and viewable.
        SSWebView webView = webViewRef != null ? webViewRef.get() : null;
        if (webView == null) return;
        ScreenUtils.setVisibilityIfAllowed(webView, View.VISIBLE);
        // Show type 1 leaves the page fully transparent. It becomes opaque later when
        // onResumeWebView() sets the alpha to 1.
        if (showType == 1) {
            ScreenUtils.setViewAlpha(webView, 0f);
        }
        if (showType == 2) {
            slideInWebView();
        }
        if (jsBridge != null) {
            jsBridge.refreshAdUrl(AdUrlUtils.getAdUrl(material), false);
        }
        sendVisibility(true);
        setWebSuspended(true);
        sendPageState(false, true);
    }

    /**
     * Passes the flag straight to jsBridge.setViewable(); showEndCard() calls it with true.
     */
    public void setWebSuspended(boolean suspended) {
        if (jsBridge == null || activity.isFinishing()) return;
        try {
            jsBridge.setViewable(suspended);
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
    }

    /**
     * 尺寸变化后通知 JS
     */
    private void sendSizeChanged(int width, int height) {
        // Sends width and height under decoded keys in a single decoded event. Any failure is
        // logged rather than thrown.
        if (jsBridge == null || activity.isFinishing()) return;
        try {
            JSONObject object = new JSONObject();
            object.put(TextDecoder.decode(new byte[]{}, 212), width);
            object.put(StringDecoder.decode(new byte[]{}, 187), height);
            jsBridge.sendEvent(TextDecoder.decode(new byte[]{}, 36), object);
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
    }

    /**
     * 向 JS 通知可见性变化
     */
    public void sendVisibility(boolean visible) {
        // Visibility is encoded as 1 or 0, not as a boolean.
        if (jsBridge == null || activity.isFinishing()) return;
        try {
            JSONObject object = new JSONObject();
            object.put(StringDecoder.decode(new byte[]{}, 205), visible ? 1 : 0);
            jsBridge.sendEvent(StringDecoder.decode(new byte[]{}, 14), object);
        } catch (Exception e) {
            ErrorLogger.log(e);
            return;
        }
    }

    /**
     * onResumePage() and onPausePage() always send the two flags as opposites: (false, true) while
     * visible and (true, false) while hidden.
     */
    public void sendPageState(boolean isNegativeFloat, boolean isRewardClosed) {
        if (jsBridge == null || activity.isFinishing()) return;
        try {
            JSONObject object = new JSONObject();
            object.put(TextDecoder.decode(new byte[]{}, 102), isNegativeFloat);
            object.put(StringDecoder.decode(new byte[]{}, 74), isRewardClosed);
            jsBridge.sendEvent(TextDecoder.decode(new byte[]{}, 167), object);
        } catch (Exception e) {
            ErrorLogger.log(e);
            return;
        }
    }

    public void onLoadResult(boolean success, int code, String error) {
        // Without a reporter, for example after clearEndCard(), render results are dropped.
        if (pageEventHandler == null) return;
        if (success) {
            pageEventHandler.reportRenderSuccess();
        } else {
            pageEventHandler.reportRenderFailure(code, error);
        }
    }

    /**
     * 回调未就绪时先缓存点击坐标，就绪后再发送给 JS
     */
    public void recordClickPosition(double downX, double downY, double upY, double upX, String clickArea) {
        // If the bridge is missing or the activity is finishing, the click is discarded rather
        // than buffered.
        if (jsBridge == null || activity.isFinishing()) return;
        // Before the first successful render, only the latest click is kept and pendingShow is
        // set. The render listener then calls this method again to send it.
        if (!callbackReady) {
            this.downX = downX;
            this.downY = downY;
            this.upX = upX;
            this.upY = upY;
            this.clickArea = clickArea;
            pendingShow = true;
            return;
        }
        // JSON failures are swallowed, so a click that fails to encode is lost silently.
        try {
            JSONObject object = new JSONObject();
            object.put(TextDecoder.decode(new byte[]{}, 41), downX);
            object.put(TextDecoder.decode(new byte[]{}, 116), downY);
            object.put(TextDecoder.decode(new byte[]{}, 8), upY);
            object.put(TextDecoder.decode(new byte[]{}, 56), upX);
            object.put(TextDecoder.decode(new byte[]{}, 117), clickArea);
            jsBridge.sendEvent(TextDecoder.decode(new byte[]{}, 189), object);
        } catch (JSONException e) {
        }
    }

    private void slideInWebView() {
        // getAndSet() claims the shared flag atomically. A second call during an animation returns
        // at once, and the flag is released in onAnimationEnd.
        if (animating.getAndSet(true)) {
            return;
        }
        if (webViewRef == null) return;

        SSWebView webView = webViewRef.get();
        try {
            // Animates a decoded property from the screen height to 0 over 1000 ms, so the page
            // rises from below the screen.
            ObjectAnimator animator = ObjectAnimator.ofFloat(webView, TextDecoder.decode(new byte[]{}, 174),
                    ScreenUtils.getScreenHeight(activity), 0f);
            animator.setInterpolator(new AccelerateDecelerateInterpolator());
            animator.setDuration(1000);
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    animating.set(false);
                }
            });
            animator.start();
        } catch (Throwable e) {
            ErrorLogger.log(e);
        }
    }

    /**
     * The mirror of slideInWebView(): it animates from 0 to the screen height, then sets the view
     * to GONE once the animation ends.
     */
    private void slideOutWebView() {
        if (animating.getAndSet(true)) {
            return;
        }
        if (webViewRef == null) return;

        final SSWebView webView = webViewRef.get();
        if (webView == null) return;
        ObjectAnimator animator = ObjectAnimator.ofFloat(webView, StringDecoder.decode(new byte[]{}, 38),
                0f, ScreenUtils.getScreenHeight(activity));
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.setDuration(1000);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                ScreenUtils.setVisibilityIfAllowed(webView, View.GONE);
                animating.set(false);
            }
        });
        animator.start();
    }

    /**
     * Resumes the WebView and bridge, then reports to JS according to the current visibility. A
     * hidden WebView is told it is not viewable even while the page resumes.
     */
    public void onResumePage() {
        WeakReference<SSWebView> webViewRef1 = webViewRef;
        SSWebView webView = webViewRef1 != null ? webViewRef1.get() : null;
        if (webView != null) {
            webView.onResume();
        }
        WebJsBridge bridge = jsBridge;
        if (bridge != null) {
            bridge.onResume();
            if (webView != null) {
                if (webView.getVisibility() == View.VISIBLE) {
                    jsBridge.setViewable(true);
                    sendVisibility(true);
                    sendPageState(false, true);
                } else {
                    jsBridge.setViewable(false);
                    sendVisibility(false);
                    sendPageState(true, false);
                }
            }
        }
        if (mediaStats != null) {
            // Stats and the client are told the page is active whether or not the WebView still
            // exists.
            mediaStats.markActive();
        }
        if (webViewClient != null) {
            webViewClient.onVisibilityChanged(true);
        }
    }

    /**
     * Pausing always reports the page as hidden and not viewable, whatever its actual visibility.
     */
    public void onPausePage() {
        WeakReference<SSWebView> webViewRef1 = webViewRef;
        SSWebView webView = webViewRef1 != null ? webViewRef1.get() : null;
        if (webView != null) {
            webView.onPause();
        }
        WebJsBridge bridge = jsBridge;
        if (bridge != null) {
            bridge.onPause();
            jsBridge.setViewable(false);
            sendVisibility(false);
            sendPageState(true, false);
        }
        if (webViewClient != null) {
            webViewClient.onVisibilityChanged(false);
        }
    }

    /**
     * Records how long the page was shown each time playback pauses.
     */
    public void onPlayPause() {
        if (mediaStats != null) {
            mediaStats.reportPageStay();
        }
    }

    /**
     * Undoes the visibility listener's pause, including timers, makes the page opaque for show
     * type 1, and only then starts forwarding WebView state to the bridge.
     */
    public void onResumeWebView() {
        if (webViewRef == null) return;
        SSWebView webView = webViewRef.get();
        if (webView == null) return;
        webView.onResume();
        webView.resumeTimers();
        ScreenUtils.setViewAlpha(webView, 1.0f);
        bindStateListener();
    }

    public void onStartEvent() {
        if (pageEventHandler != null) {
            pageEventHandler.reportOpen();
        }
    }

    public void onCompleteEvent() {
        if (pageEventHandler != null) {
            pageEventHandler.reportCompleted();
        }
    }

    public void onSkipEvent() {
        if (pageEventHandler != null) {
            pageEventHandler.reportSkip();
        }
    }

    /**
     * The close event is reported before the flush, so it is included in what gets sent.
     */
    public void onDestroyEvent() {
        if (pageEventHandler != null) {
            pageEventHandler.reportClose();
            pageEventHandler.flushReport();
        }
    }

    /**
     * The WebView is detached and released before destroy(), and the reference is cleared so that
     * later messages find no WebView. The reporter is cancelled before it is released, to stop
     * pending sends.
     */
    public void destroyWebView() {
        SSWebView webView = webViewRef != null ? webViewRef.get() : null;
        if (webView != null) {
            WebViewCleaner.detach(activity, webView);
            WebViewCleaner.release(webView);
            webView.destroy();
        }
        if (webViewRef != null) {
            webViewRef.clear();
        }
        if (jsBridge != null) {
            jsBridge.onDestroy();
        }
        if (pageEventHandler != null) {
            pageEventHandler.setCancelled(true);
            pageEventHandler.release();
        }
        if (mediaStats != null) {
            mediaStats.release();
        }
        bitmapCache.clear();
    }

    /**
     * Stores the current wall-clock time as the show time.
     */
    public void onProgressTime() {
        if (mediaStats != null) {
            mediaStats.setShowTime(System.currentTimeMillis());
        }
    }

    /**
     * Only the reporter is dropped. Every later event method and the client callbacks then skip
     * reporting, while the WebView stays loaded.
     */
    public void clearEndCard() {
        pageEventHandler = null;
    }

    public void loadDefaultPage() {
        // Loads a fixed decoded address in place of the end card; it is not guarded by urlLoaded.
        if (webViewRef == null) return;
        SSWebView webView = webViewRef.get();
        if (webView == null) return;
        webView.loadUrl(StringDecoder.decode(new byte[]{}, 157));
    }

    public void hideEndCardIfNeeded() {
        // With a countdown reward controller the card slides out; otherwise it is hidden at once
        // with no animation.
        if (activity.getRewardController() instanceof RewardCountdownController) {
            slideOutWebView();
            return;
        }
        if (webViewRef == null) return;
        ScreenUtils.setVisibilityIfAllowed(webViewRef.get(), View.GONE);
    }

    /**
     * Handles only URLs that start with a decoded prefix. The cache key is the URL with a decoded
     * piece removed, and a miss returns null so the caller falls back.
     */
    private WebResourceResponse loadCachedBitmap(String url) {
        if (url.startsWith(TextDecoder.decode(new byte[]{}, 37))) {
            String key = url.replace(StringDecoder.decode(new byte[]{}, 246), "");
            Bitmap cached = bitmapCache.get(key);
            if (cached != null) {
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                // Each hit re-encodes the bitmap as PNG. The quality argument of 100 has no effect
                // for the lossless PNG format.
                cached.compress(Bitmap.CompressFormat.PNG, 100, baos);
                byte[] bytes = baos.toByteArray();
                ByteArrayInputStream bis = new ByteArrayInputStream(bytes);
                return new WebResourceResponse(TextDecoder.decode(new byte[]{}, 87), StringDecoder.decode(new byte[]{}, 21), bis);
            }
        }
        return null;
    }
}
