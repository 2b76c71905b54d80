/*
 * WebChromeClient for ad pages. It passes each JS dialog to WebUrlFilter.reportUrl with a type
 * code: 1 alert, 2 confirm, 3 prompt, 4 beforeunload. When that returns true the dialog is
 * auto-confirmed; otherwise the WebView shows its default. Console messages are parsed as URIs,
 * and those with one fixed scheme are passed to WebViewHelper with the ad context. Load progress
 * is forwarded to an optional WebPageStats.
 */
package com.bytedance.sdk.openadsdk.core.widget.web;

import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.bytedance.sdk.openadsdk.core.AdContext;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;
import com.bytedance.sdk.openadsdk.core.config.WebUrlFilter;
import com.bytedance.sdk.openadsdk.core.device2.WebViewHelper;
import com.bytedance.sdk.openadsdk.core.report.WebPageStats;
import com.stringshield.codec.text.StringDecoder;

public class WebChromeHandler extends WebChromeClient {
    private static final String TAG = WebChromeClient.class.getSimpleName();
    private final AdContext adModel;
    /**
     * Null when the one-argument constructor is used; every use checks for that.
     */
    private WebPageStats progressListener;

    public WebChromeHandler(AdContext adModel) {
        this.adModel = adModel;
    }

    @Override // android.webkit.WebChromeClient
    public boolean onJsAlert(WebView webView, String url, String message, JsResult jsResult) {
        // Returning false lets the WebView handle the dialog its default way.
        if (!WebUrlFilter.reportUrl(this.adModel, 1, message)) {
            return false;
        }
        // confirm releases the script that is blocked waiting on the dialog; it is needed whenever
        // true is returned.
        jsResult.confirm();
        return true;
    }

    @Override // android.webkit.WebChromeClient
    public boolean onJsConfirm(WebView webView, String url, String message, JsResult jsResult) {
        if (!WebUrlFilter.reportUrl(this.adModel, 2, message)) {
            return false;
        }
        jsResult.confirm();
        return true;
    }

    @Override // android.webkit.WebChromeClient
    public boolean onJsPrompt(WebView webView, String url, String message, String defaultValue, JsPromptResult jsPromptResult) {
        if (!WebUrlFilter.reportUrl(this.adModel, 3, message)) {
            return false;
        }
        jsPromptResult.confirm();
        return true;
    }

    @Override // android.webkit.WebChromeClient
    public void onConsoleMessage(String message, int lineNumber, String sourceId) {
        // This older overload ignores whether the message was handled and always calls super.
        if (!TextUtils.isEmpty(message)) {
            handleScheme(message);
        }
        super.onConsoleMessage(message, lineNumber, sourceId);
    }

    @Override // android.webkit.WebChromeClient
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        // Returns true, marking the message consumed, only when handleScheme dispatched it;
        // everything else goes to super.
        if (consoleMessage == null || TextUtils.isEmpty(consoleMessage.message()) || !handleScheme(consoleMessage.message())) {
            return super.onConsoleMessage(consoleMessage);
        }
        return true;
    }

    @Override // android.webkit.WebChromeClient
    public boolean onJsBeforeUnload(WebView webView, String url, String message, JsResult jsResult) {
        if (!WebUrlFilter.reportUrl(this.adModel, 4, message)) {
            return false;
        }
        jsResult.confirm();
        return true;
    }

    @Override // android.webkit.WebChromeClient
    public Bitmap getDefaultVideoPoster() {
        // Supplies a new 10x10 ARGB bitmap as the poster shown before a video plays.
        return Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
    }

    public WebChromeHandler(AdContext adModel, WebPageStats listener) {
        this.adModel = adModel;
        this.progressListener = listener;
    }

    @Override // android.webkit.WebChromeClient
    public void onShowCustomView(View view, WebChromeClient.CustomViewCallback customViewCallback) {
        super.onShowCustomView(view, customViewCallback);
    }

    @Override // android.webkit.WebChromeClient
    public void onProgressChanged(WebView webView, int progress) {
        super.onProgressChanged(webView, progress);
        WebPageStats webPageStats = this.progressListener;
        if (webPageStats != null) {
            webPageStats.onProgressChanged(webView, progress);
        }
        // Fires on every update above 90. For example, updates 80, 95 and 100 call onPageFinished
        // twice, once for 95 and once for 100.
        if (progress <= 90 || this.progressListener == null) {
            return;
        }
        this.progressListener.onPageFinished(webView);
    }

    // Dispatches a console message whose URI scheme matches the expected one; returns true if handled.
    private boolean handleScheme(String message) {
        // Initialization is ensured on every call, even for messages that turn out not to match.
        AdSdkManager.get().ensureInit();
        try {
            Uri uriParse = Uri.parse(message);
            String scheme = uriParse.getScheme();
            // The scheme is lowercased first, so the match ignores case.
            if (scheme != null && StringDecoder.decodeString(new byte[0], 96).equals(scheme.toLowerCase())) {
                WebViewHelper.dispatchUri(uriParse, this.adModel);
                return true;
            }
            return false;
        } catch (Exception unused) {
            return false;
        }
    }
}
