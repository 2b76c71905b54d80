/*
 * Drives an ad WebView: it forwards page lifecycle and error callbacks to an optional WebPageStats
 * listener and filters or replaces resource loads. It also routes navigations to in-app handlers
 * or to external activities. Each resource request passes through a fixed chain: a local-file
 * check, then the optional WebResourceInterceptor, then WebUrlFilter, then the ResourceCache.
 * Navigations go through WebUrlFilter, then a custom-scheme dispatcher, then a pluggable request
 * handler, then an intent launch for non-HTTP URLs, before the default WebView handling. The
 * filter decisions share loadCounter with WebUrlFilter. They also depend on the last tap time
 * recorded through markInteraction, which makes them sensitive to a one-second click window.
 */
package com.bytedance.sdk.openadsdk.core.widget.web;

import android.annotation.TargetApi;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.bytedance.sdk.component.adexpress.webviewpool.WebViewPool;
import com.bytedance.sdk.component.store.cache.CacheStore;
import com.bytedance.sdk.component.utils.IntentUtils;
import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.component.utils.NetworkUtils;
import com.bytedance.sdk.component.utils.ScriptInjector;
import com.bytedance.sdk.component.widget.SSWebView;
import com.bytedance.sdk.openadsdk.api.plugin.PluginDirs;
import com.bytedance.sdk.openadsdk.bridge.RequestBuilder;
import com.bytedance.sdk.openadsdk.core.AdContext;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;
import com.bytedance.sdk.openadsdk.core.AdSettings;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.download.ExpressControllerFactory;
import com.bytedance.sdk.openadsdk.core.click.base.ExpressController;
import com.bytedance.sdk.openadsdk.core.click.impl.DefaultClickController;
import com.bytedance.sdk.openadsdk.core.event.report.AdEventTracker;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.config.ResourceManager;
import com.bytedance.sdk.openadsdk.core.config.WebUrlFilter;
import com.bytedance.sdk.openadsdk.core.device2.AdUtils2;
import com.bytedance.sdk.openadsdk.core.device2.ParamMap;
import com.bytedance.sdk.openadsdk.core.device2.ResourceCache;
import com.bytedance.sdk.openadsdk.core.device2.WebViewHelper;
import com.bytedance.sdk.openadsdk.core.nativeexpress.NativeExpressClient;
import com.bytedance.sdk.openadsdk.core.report.AdEventReporter;
import com.bytedance.sdk.openadsdk.core.report.EventReporter;
import com.bytedance.sdk.openadsdk.core.report.WebPageStats;
import com.bytedance.sdk.openadsdk.web.WebRequestInfo;
import com.bytedance.sdk.openadsdk.web.WebResourceInterceptor;
import com.strcrypt.runtime.codec.KeyedStringDecoder;

import java.io.File;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import stringguard.runtime.codec.decode.impl.StringDecoder;

/**
 * Also implements the SSWebView visibility callback, so the same instance both loads the page and
 * passes the view's visibility on to the AdContext.
 */
public class AdWebViewClient extends WebViewClient implements SSWebView.VisibilityListener {
    /**
     * Set of file extensions, each stored with its leading dot, used by getFileExtension. Lookups
     * lowercase the candidate first, so entries must be stored in lowercase to match.
     */
    private static final HashSet<String> knownExtensions;

    static {
        HashSet hashSet = new HashSet();
        knownExtensions = hashSet;
        hashSet.add(StringDecoder.decodeString(new byte[]{}, 171));
        hashSet.add(StringDecoder.decodeString(new byte[]{}, 241));
        hashSet.add(KeyedStringDecoder.decode(new byte[]{}, 134));
        hashSet.add(StringDecoder.decodeString(new byte[]{}, 208));
        hashSet.add(StringDecoder.decodeString(new byte[]{}, 15));
        hashSet.add(StringDecoder.decodeString(new byte[]{}, 116));
    }

    /**
     * Both flags default to true and are public so callers can turn off script injection in
     * onPageFinished or the settings re-apply in onPageStarted.
     */
    public boolean scriptInjectEnabled = true;
    public boolean pageStartEnabled = true;
    public final Context context;
    public final AdContext adModel;
    /**
     * Key substituted into the configured script template before injection in onPageFinished.
     */
    public final String scriptKey;
    /**
     * Optional sink for lifecycle and error events; every callback checks it for null before use.
     */
    public WebPageStats webListener;
    /**
     * Counter handed by reference to WebUrlFilter on each check, so its count carries across calls
     * for the life of this client.
     */
    public volatile AtomicInteger loadCounter = new AtomicInteger(0);
    private WebResourceInterceptor interceptor;
    /**
     * Time of the last recorded tap in epoch milliseconds; -1 means no tap yet, which makes
     * isWithinClickWindow false.
     */
    private long lastTapTime = -1;
    /**
     * Gates whether markInteraction(true) records a tap; it stays false until enableInteraction is
     * called.
     */
    private boolean interactionEnabled;

    /**
     * The three constructors differ only in which optional collaborators they set; fields not
     * passed stay null and the callbacks skip them.
     */
    public AdWebViewClient(Context ctx, AdContext adContext, String string) {
        this.interactionEnabled = false;
        this.context = ctx;
        this.adModel = adContext;
        this.scriptKey = string;
    }

    public AdWebViewClient(Context ctx, AdContext adContext, String string, WebPageStats webPageStats) {
        this.interactionEnabled = false;
        this.context = ctx;
        this.adModel = adContext;
        this.scriptKey = string;
        this.webListener = webPageStats;
    }

    public AdWebViewClient(Context ctx, AdContext adContext, String string, WebPageStats webPageStats, WebResourceInterceptor interceptor) {
        this.interactionEnabled = false;
        this.context = ctx;
        this.adModel = adContext;
        this.scriptKey = string;
        this.webListener = webPageStats;
        this.interceptor = interceptor;
    }

    /**
     * Returns a marker built from a fixed prefix and the URL's extension, or null when there is no
     * known extension. Example: "x/y.PNG" gives lastIndexOf('.') = 3 and the substring ".PNG".
     * That is lowercased for the lookup, and if it is in the set the result is the prefix plus
     * ".PNG" in its original case.
     */
    private static String getFileExtension(String url) {
        int dotIndex = url == null ? -1 : url.lastIndexOf('.');
        // A null URL (index -1), no dot, or a trailing dot such as "page." all return null, so the
        // substring is never empty.
        if (dotIndex < 0 || dotIndex == url.length() - 1) {
            return null;
        }
        String substr = url.substring(dotIndex);
        return substr == null ? null : knownExtensions.contains(substr.toLowerCase(Locale.getDefault())) ? new StringBuilder(KeyedStringDecoder.decode(new byte[]{}, 121)).append(substr).toString() : null;
    }

    // True when the last path segment resolves to an existing file outside the plugin directory.
    private boolean isLocalFileBlocked(Uri uri) {
        // The resolved file is canonicalised before the prefix test, so "..", or a segment that
        // leads outside dir, is compared by its real location.
        File dir = PluginDirs.getPluginDir(SdkContext.getContext());
        try {
            String path = uri == null ? null : uri.getLastPathSegment();
            if (path != null) {
                File file = new File(dir, path).getCanonicalFile();
                // Only files that already exist count; a missing file or one under the plugin
                // directory lets the load continue.
                return file.exists() && !file.getPath().startsWith(dir.toString());
            }
        } catch (Exception e) {
            // Any failure, such as a failed canonical-path lookup, is logged and treated as not
            // blocked.
            Logger2.logException(e);
        }
        return false;
    }

    /**
     * Must be called before markInteraction(true) can update lastTapTime.
     */
    public void enableInteraction() {
        this.interactionEnabled = true;
    }

    @Override
    public void onLoadResource(WebView view, String url) {
        super.onLoadResource(view, url);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // The listener is told before the script is injected, so it sees the page as finished even
        // when injection then fails.
        WebPageStats webPageStats = this.webListener;
        if (webPageStats != null) {
            webPageStats.onPageFinished(view);
        }
        if (view != null && this.scriptInjectEnabled) {
            try {
                // Builds the script from the configured template with scriptKey filled in; an
                // empty result skips injection, and any exception is swallowed so page completion
                // is always passed on to super.
                String script = WebViewConfigurator.replaceTemplate(SdkContext.getConfig().getTemplate(), this.scriptKey);
                if (!TextUtils.isEmpty(script)) {
                    ScriptInjector.inject(view, script);
                }
            } catch (Throwable unused) {
            }
        }
        super.onPageFinished(view, url);
    }

    @Override
    public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
        // Super runs first, then the listener. The WebView settings are re-applied on every page
        // start with hardware acceleration on, so settings changed by an earlier page do not carry
        // over.
        super.onPageStarted(webView, url, bitmap);
        WebPageStats webPageStats = this.webListener;
        if (webPageStats != null) {
            webPageStats.onPageStarted(webView, url, bitmap);
        }
        if (this.pageStartEnabled) {
            WebViewConfigurator.create(this.context).setHardwareAccelerated(true).applySettings(webView);
        }
    }

    @Override
    public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
        // Legacy error callback: the fourth listener argument here is the extension marker from
        // getFileExtension, whereas the request-based overloads pass a request header value in
        // that position.
        super.onReceivedError(webView, errorCode, description, failingUrl);
        WebPageStats webPageStats = this.webListener;
        if (webPageStats != null) {
            webPageStats.onReceivedError(errorCode, description, failingUrl, getFileExtension(failingUrl));
        }
    }

    @TargetApi(21)
    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse response) {
        super.onReceivedHttpError(view, request, response);
        // A null response reports nothing. The request itself is not null-checked, since the
        // framework supplies it.
        if (this.webListener == null || response == null) {
            return;
        }
        String headerValue = "";
        Uri requestUrl = request.getUrl();
        String urlString = requestUrl != null ? requestUrl.toString() : "";
        Map<String, String> headers = request.getRequestHeaders();
        // Reports the value of the first header found, checking two candidate headers in order;
        // when neither is present an empty string is reported.
        if (headers.containsKey(StringDecoder.decodeString(new byte[]{}, 56))) {
            headerValue = headers.get(StringDecoder.decodeString(new byte[]{}, 108));
        } else if (headers.containsKey(StringDecoder.decodeString(new byte[]{}, 181))) {
            headerValue = headers.get(KeyedStringDecoder.decode(new byte[]{}, 253));
        }
        // Uses String.valueOf so a null reason phrase is reported as the text "null" instead of
        // failing.
        this.webListener.onReceivedError(response.getStatusCode(), String.valueOf(response.getReasonPhrase()), urlString, headerValue);
    }

    @Override
    public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        String errorUrl = null;
        // The SSL error is always cancelled, so the load does not go on past a certificate
        // problem; this happens before any reporting, even when no listener is set.
        if (sslErrorHandler != null) {
            try {
                sslErrorHandler.cancel();
            } catch (Throwable unused) {
            }
        }
        if (this.webListener != null) {
            // Defaults used when sslError is null or throws: code 0 and a fixed message. If
            // getPrimaryError succeeds but the later calls fail, the real code is kept with the
            // default message and a null URL.
            int i = 0;
            String message = KeyedStringDecoder.decode(new byte[]{}, 56);
            if (sslError != null) {
                try {
                    i = sslError.getPrimaryError();
                    try {
                        message = new StringBuilder(StringDecoder.decodeString(new byte[]{}, 97)).append(String.valueOf(sslError)).toString();
                        errorUrl = sslError.getUrl();
                    } catch (Throwable unused3) {
                    }
                } catch (Throwable unused2) {
                }
            }
            this.webListener.onReceivedError(i, message, errorUrl, getFileExtension(errorUrl));
        }
    }

    @Override
    public boolean onRenderProcessGone(WebView webView, RenderProcessGoneDetail renderProcessGoneDetail) {
        // RenderProcessGoneDetail exists only from API 26, so older versions fall back to the
        // default handling.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return super.onRenderProcessGone(webView, renderProcessGoneDetail);
        }
        // A render process killed by the system and one that crashed take the same steps; only the
        // logged warning differs.
        if (!renderProcessGoneDetail.didCrash()) {
            Logger2.logWarning(StringDecoder.decodeString(new byte[]{}, 55), StringDecoder.decodeString(new byte[]{}, 240));
            if (webView != null) {
                // The dead WebView is detached from its parent before destroy, so the layout no
                // longer holds it. The pool is then called again through getWebViewSafe.
                ViewGroup vp = (ViewGroup) webView.getParent();
                if (vp != null) {
                    vp.removeView(webView);
                }
                webView.destroy();
                WebViewPool.getInstance().getWebViewSafe();
            }
            // Returning true tells the framework the app has handled the loss, so the app process
            // is not ended with it.
            return true;
        }
        Logger2.logWarning(StringDecoder.decodeString(new byte[]{}, 188), KeyedStringDecoder.decode(new byte[]{}, 244));
        if (webView != null) {
            ViewGroup vp = (ViewGroup) webView.getParent();
            if (vp != null) {
                vp.removeView(webView);
            }
            webView.destroy();
            WebViewPool.getInstance().getWebViewSafe();
        }
        return true;
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        WebRequestInfo requestInfo;
        // Requests that resolve to an existing file outside the plugin directory get an empty
        // response with no body, so nothing is loaded.
        if (request != null && isLocalFileBlocked(request.getUrl())) {
            return new WebResourceResponse("", "", null);
        }
        // The interceptor sees the default response and may replace it, but WebUrlFilter is
        // checked afterwards and can still blank the result.
        WebResourceResponse response = super.shouldInterceptRequest(view, request);
        if (this.interceptor != null) {
            requestInfo = new WebRequestInfo(request, null);
            response = this.interceptor.shouldInterceptRequest(view, requestInfo, response);
        }
        // The URL filter runs after the interceptor, so the interceptor is told about requests
        // even when the filter then blocks them.
        if (isInterceptedRequest(view, request)) {
            return new WebResourceResponse("", "", null);
        }
        // With no cached resource matching the URL, the response from the steps above is returned
        // unchanged; otherwise ResourceCache decides using the matches and the listener's entries.
        List<ResourceManager.Resource> matches = ResourceCache.getInstance().findMatchingItems(request.getUrl().toString());
        if (matches == null || matches.isEmpty()) {
            return response;
        }
        ResourceCache resourceCache = ResourceCache.getInstance();
        String url = request.getUrl().toString();
        WebPageStats webPageStats = this.webListener;
        return resourceCache.interceptRequest(response, url, matches, webPageStats != null ? webPageStats.getEntries() : null);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // The URL is checked for report markers before any routing, so the report is made even for
        // URLs that are then blocked.
        reportSpecialUrl(url);
        try {
            if (isInterceptedUrl(view, url)) {
                return true;
            }
            WebResourceInterceptor interceptor = this.interceptor;
            if (interceptor != null) interceptor.onPageLoad(view, url);
            Uri uri = Uri.parse(url);
            // Any exception thrown in this block, including from parsing or from a handler,
            // reaches the catch below. There the load is consumed only if the AdContext is
            // terminated.
            String scheme = uri.getScheme().toLowerCase();
            // URLs with this one scheme go to WebViewHelper with the ad context and never reach
            // the WebView.
            if (StringDecoder.decodeString(new byte[]{}, 129).equals(scheme)) {
                WebViewHelper.dispatchUri(uri, this.adModel);
                return true;
            }
            // Asks the registered request handler, with request type 15, whether it accepts the
            // URI. Only a true result enters this branch.
            if (AdSdkManager.getInstance().getRequestHandler() != null && (Boolean) AdSdkManager.getInstance().getRequestHandler()
                    .apply(RequestBuilder.create().setType(15).setResultType(Boolean.class)
                            .addParam(0, new ParamMap().add(KeyedStringDecoder.decode(new byte[]{}, 64), uri)).build())) {
                boolean handled;
                AdContext adContext = this.adModel;
                if (adContext != null && adContext.getAdModel() != null) {
                    // The direct-controller path is used for scheme URLs only when the configured
                    // interaction type is not 1; other URLs go to handleUriClick with this
                    // client's hashCode.
                    boolean otherInteractionType = SdkContext.getConfig().getInteractionType() != 1;
                    if (AdEventTracker.isSchemeUrl(url) && otherInteractionType) {
                        AdModel model = this.adModel.getAdModel();
                        ExpressController controller = (ExpressController) ExpressControllerFactory.createController(this.context, model, this.adModel.getCodeId(), true);
                        // For the default click controller, open-directly is set before handle so
                        // it acts on the scheme at once.
                        if (controller instanceof DefaultClickController) {
                            ((DefaultClickController) controller).setOpenDirectly(true);
                        }
                        controller.handle(model, false);
                        handled = true;
                    } else {
                        handled = AdEventTracker.handleUriClick(uri, this.adModel.getAdModel(), this.context, this.adModel.getCodeId(), hashCode());
                    }
                } else {
                    handled = false;
                }
                AdSettings cacheStore = AdSettings.getInstance();
                // This flag is written whenever the handler accepts the URI, even when neither
                // path then handles it.
                cacheStore.putBoolean(KeyedStringDecoder.decode(new byte[]{-23, -102, -57, -90, -49, -97, -23, 43, 101, 110, 3, -22, -61, -18, -23, 33, -50, 38, -31, -22, 125, 6, -107, 36, 111, -114, -88}, 28), true);
                if (handled) {
                    return true;
                }
            }
            // Non-HTTP URLs with an ad model are sent to an external activity with a VIEW-style
            // intent; without an ad model they fall through to the default handling.
            if (!NetworkUtils.isHttpUrl(url)) {
                AdContext adContext = this.adModel;
                if (adContext != null && adContext.getAdModel() != null) {
                    final String codeId = this.adModel.getCodeId();
                    final AdModel model = this.adModel.getAdModel();
                    Intent intent = new Intent(KeyedStringDecoder.decode(new byte[]{}, 134));
                    intent.setData(uri);
                    // The new-task flag is needed because the context may not be an Activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    EventReporter.reportStringValue(model, codeId, KeyedStringDecoder.decode(new byte[]{}, 222), scheme);
                    // With the permission, launch first checks that some activity can resolve the
                    // intent, and outcomes are reported through the callback. Without it, the
                    // launch goes through startIntentSafely and success is reported as soon as
                    // that call returns.
                    if (AdUtils2.hasStoragePermission(this.context)) {
                        if (AdUtils2.canResolveIntent(this.context, intent)) {
                            IntentUtils.startActivity(this.context, intent, new IntentUtils.Callback() {
                                @Override
                                public void onSuccess() {
                                    EventReporter.reportError(model, codeId, KeyedStringDecoder.decode(new byte[]{}, 34), null);
                                    EventReporter.reportError(model, codeId, StringDecoder.decodeString(new byte[]{}, 91), null);
                                }

                                @Override
                                public void onFailure(Throwable throwable) {
                                    EventReporter.reportError(model, codeId, StringDecoder.decodeString(new byte[]{}, 130), throwable);
                                    EventReporter.reportError(model, codeId, StringDecoder.decodeString(new byte[]{}, 28), throwable);
                                }
                            }, TextUtils.equals(KeyedStringDecoder.decode(new byte[]{}, 40), StringDecoder.decodeString(new byte[]{}, 91)));
                            AdEventReporter.getInstance().reportAsync(model, codeId, true);
                        } else {
                            EventReporter.reportError(model, codeId, KeyedStringDecoder.decode(new byte[]{}, 194), null);
                            EventReporter.reportError(model, codeId, StringDecoder.decodeString(new byte[]{47, 111, 55, 84, 117, 116, 101, 77, 55, 105, 108, 103, 89, 106, 118, 57, 48, 47, 106, 122, 67, 78, 99, 57, 43, 118, 53, 97, 79, 75, 77, 78, 83, 65, 61, 61, 10}, 217), null);
                        }
                    } else {
                        try {
                            startIntentSafely(this.context, intent);
                            EventReporter.reportError(model, codeId, KeyedStringDecoder.decode(new byte[]{}, 105), null);
                            EventReporter.reportError(model, codeId, KeyedStringDecoder.decode(new byte[]{}, 231), null);
                            AdEventReporter.getInstance().reportAsync(model, codeId, true);
                        } catch (Throwable throwable) {
                            EventReporter.reportError(model, codeId, StringDecoder.decodeString(new byte[]{88, 67, 120, 120, 69, 50, 115, 119, 84, 74, 76, 65, 119, 75, 49, 83, 101, 49, 104, 87, 112, 69, 65, 61, 10}, 150), throwable);
                            EventReporter.reportError(model, codeId, StringDecoder.decodeString(new byte[]{52, 112, 76, 80, 112, 115, 117, 81, 56, 106, 86, 56, 102, 105, 102, 104, 122, 43, 84, 118, 70, 77, 115, 104, 53, 117, 74, 71, 74, 76, 56, 82, 86, 65, 61, 61, 10}, 87), throwable);
                        }
                    }
                    // The navigation is consumed whether or not an activity was started, so the
                    // WebView never tries to load the non-HTTP URL itself.
                    return true;
                }
            }
        } catch (Exception exception) {
            Logger2.logError(StringDecoder.decodeString(new byte[]{}, 18), KeyedStringDecoder.decode(new byte[]{}, 114), exception);
            AdContext adContext = this.adModel;
            if (adContext != null && adContext.isTerminated()) {
                return true;
            }
        }
        return super.shouldOverrideUrlLoading(view, url);
    }

    @TargetApi(23)
    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        // A null error reports nothing; otherwise the description is converted with
        // String.valueOf, and a null description becomes "null".
        if (this.webListener == null || error == null) {
            return;
        }
        String headerValue = "";
        Uri requestUrl = request.getUrl();
        String urlString = requestUrl != null ? requestUrl.toString() : "";

        // Same header choice as onReceivedHttpError: the first present of two candidate headers,
        // or an empty string.
        Map<String, String> headers = request.getRequestHeaders();
        if (headers.containsKey(StringDecoder.decodeString(new byte[]{}, 211))) {
            headerValue = headers.get(StringDecoder.decodeString(new byte[]{}, 224));
        } else if (headers.containsKey(KeyedStringDecoder.decode(new byte[]{}, 113))) {
            headerValue = headers.get(KeyedStringDecoder.decode(new byte[]{}, 216));
        }

        this.webListener.onReceivedError(error.getErrorCode(), String.valueOf(error.getDescription()), urlString, headerValue);
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView webView, String url) {
        WebRequestInfo requestInfo;
        // The string-based overload, used by older WebView versions, runs the same chain as the
        // request-based one but checks the URL with isInterceptedUrl.
        if (url != null && isLocalFileBlocked(Uri.parse(url))) {
            return new WebResourceResponse("", "", null);
        }
        WebResourceResponse response = super.shouldInterceptRequest(webView, url);
        if (this.interceptor != null) {
            // The interceptor receives the URL without a request object.
            requestInfo = new WebRequestInfo(null, url);
            response = this.interceptor.shouldInterceptRequest(webView, requestInfo, response);
        }
        if (isInterceptedUrl(webView, url)) {
            return new WebResourceResponse("", "", null);
        }
        List<ResourceManager.Resource> matches = ResourceCache.getInstance().findMatchingItems(url);
        if (matches == null || matches.isEmpty()) {
            return response;
        }
        ResourceCache resourceCache = ResourceCache.getInstance();
        WebPageStats webPageStats = this.webListener;
        return resourceCache.interceptRequest(response, url, matches, webPageStats != null ? webPageStats.getEntries() : null);
    }

    public boolean isInterceptedRequest(WebView webView, WebResourceRequest webResourceRequest) {
        // The filter is told whether the request falls within one second of a tap.
        // NativeExpressClient instances never get true here, whatever the filter decides.
        return WebUrlFilter.shouldInterceptRequest(webView, this.loadCounter, this.adModel, webResourceRequest, false, isWithinClickWindow()) && !(this instanceof NativeExpressClient);
    }

    public boolean isWithinClickWindow() {
        // Example: with a tap at t, a check at t+400 ms returns true and one at t+1200 ms returns
        // false. With lastTapTime -1 the difference is always far above 1000.
        return System.currentTimeMillis() - this.lastTapTime < 1000;
    }

    public boolean isInterceptedUrl(WebView webView, String url) {
        return WebUrlFilter.shouldIntercept(webView, this.loadCounter, this.adModel, url, false, isWithinClickWindow()) && !(this instanceof NativeExpressClient);
    }

    private void reportSpecialUrl(String url) {
        if (TextUtils.isEmpty(url) || this.adModel == null) {
            return;
        }

        // A report is sent if the URL contains any one of three markers; it is sent at most once
        // per call even when several match.
        boolean matchesMarker = url.contains(KeyedStringDecoder.decode(new byte[]{}, 167))
                || url.contains(KeyedStringDecoder.decode(new byte[]{}, 53));

        if (matchesMarker
                || url.contains(KeyedStringDecoder.decode(new byte[]{}, 207))) {

            EventReporter.reportSimple(this.adModel.getAdModel(), StringDecoder.decodeString(new byte[]{}, 15), KeyedStringDecoder.decode(new byte[]{}, 55));
        }
    }

    /**
     * Passing false always records the current time; passing true records it only after
     * enableInteraction has been called.
     */
    public void markInteraction(boolean interacting) {
        if (!interacting || this.interactionEnabled) {
            this.lastTapTime = System.currentTimeMillis();
        }
    }

    // Only starts intents that leave this app and grant no URI permissions.
    private void startIntentSafely(Context ctx, Intent intent) {
        if (intent == null) {
            return;
        }
        try {
            // Resolves the target first: if it is inside this app's own package, or the intent
            // carries any of the URI-grant flags (read 1, write 2, persistable 64, prefix 128,
            // together 195), it returns without launching.
            ComponentName component = intent.resolveActivity(ctx.getPackageManager());
            if ((component != null && component.getPackageName().equals(ctx.getPackageName())) || (intent.getFlags() & 195) != 0) {
                return;
            }
            IntentUtils.startActivity(ctx, intent, null, TextUtils.equals(StringDecoder.decodeString(new byte[]{}, 130), StringDecoder.decodeString(new byte[]{}, 224)));
        } catch (Throwable unused) {
        }
    }

    @Override
    public void onVisibilityChanged(boolean isVisible) {
        // Does nothing when there is no AdContext.
        AdContext adContext = this.adModel;
        if (adContext != null) {
            adContext.setVisible(isVisible);
        }
    }
}
