/*
 * Applies a fixed set of WebSettings to a WebView. It removes three named JavaScript interfaces,
 * enables JavaScript, configures zoom, wide viewport and DOM storage, turns off file access, and
 * picks a hardware or no layer type. Instances come from create(context), and the setters return
 * this for chaining. applyToHolder runs applySettings on the main thread for a ResourceSource's
 * WebView. replaceTemplate is a separate static helper that builds a script string from a
 * template.
 */
package com.bytedance.sdk.openadsdk.core.widget.web;

import android.view.View;
import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.component.webview.ResourceSource;
import com.bytedance.sdk.openadsdk.util.MainThreadRunner;
import com.stringshield.codec.text.StringDecoder;

import java.lang.ref.WeakReference;

import textshield.runtime.build.impl.StringBuilderUtil;

public class WebViewConfigurator {
    private boolean javaScriptEnabled = true;
    private boolean supportZoom = true;
    private boolean useWideViewPort = true;
    private boolean domStorageEnabled = true;
    private boolean loadWithOverviewMode = true;
    private boolean loadImages = true;
    private boolean hardwareAccelerated = true;
    /**
     * Held weakly so this configurator does not keep the context alive; applySettings does nothing
     * once it has been collected.
     */
    private WeakReference<Context> contextRef;

    private WebViewConfigurator(Context context) {
        this.contextRef = new WeakReference<>(context);
    }

    public static WebViewConfigurator create(Context context) {
        return new WebViewConfigurator(context);
    }

    public WebViewConfigurator setSupportZoom(boolean supportZoom) {
        this.supportZoom = supportZoom;
        return this;
    }

    /**
     * All three removals share one try, so an exception from one skips the rest.
     */
    private void removeJsInterfaces(WebView webView) {
        try {
            webView.removeJavascriptInterface(textshield.runtime.decode.table.impl.StringDecoder.decodeString(new byte[]{}, 148));
            webView.removeJavascriptInterface(StringDecoder.decodeString(new byte[]{}, 63));
            webView.removeJavascriptInterface(textshield.runtime.decode.table.impl.StringDecoder.decodeString(new byte[]{}, 223));
        } catch (Throwable th) {
            Logger2.logError(th.toString());
        }
    }

    public WebViewConfigurator setHardwareAccelerated(boolean hardwareAccelerated) {
        this.hardwareAccelerated = hardwareAccelerated;
        return this;
    }

    public void applyToHolder(final ResourceSource resourceSourceHolder) {
        // The WebView is looked up and configured inside the posted task, because WebView calls
        // must be made on its UI thread.
        MainThreadRunner.runOnMainThread(new Runnable() {
            @Override // java.lang.Runnable
            public void run() {
                WebViewConfigurator.this.applySettings(resourceSourceHolder.getWebView());
            }
        });
    }

    @SuppressLint({"SetJavaScriptEnabled"})
    public void applySettings(WebView webView) {
        if (webView == null || this.contextRef.get() == null) {
            return;
        }
        removeJsInterfaces(webView);
        WebSettings settings2 = webView.getSettings();
        disableMediaGestureRequirement(settings2);
        if (settings2 == null) {
            return;
        }
        try {
            // Each risky call has its own try, so one failure does not stop the later settings
            // from being applied.
            settings2.setJavaScriptEnabled(true);
        } catch (Exception e) {
            Logger2.logThrowable(e);
        }
        try {
            // With zoom on, the built-in controls are enabled, but setDisplayZoomControls(false)
            // below hides the on-screen buttons, leaving pinch zoom.
            if (this.supportZoom) {
                settings2.setSupportZoom(true);
                settings2.setBuiltInZoomControls(true);
            } else {
                settings2.setSupportZoom(false);
            }
        } catch (Throwable th) {
            Logger2.logThrowable(th);
        }
        settings2.setLoadWithOverviewMode(true);
        settings2.setUseWideViewPort(this.useWideViewPort);
        settings2.setDomStorageEnabled(this.domStorageEnabled);
        settings2.setAllowFileAccess(false);
        // With loadImages true, network images are not blocked.
        settings2.setBlockNetworkImage(!this.loadImages);
        settings2.setDisplayZoomControls(false);
        // Below API 28, hardware acceleration is forced off. The field stays false for any later
        // call on this configurator, even after setHardwareAccelerated(true).
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            this.hardwareAccelerated = false;
        }
        try {
            if (!this.hardwareAccelerated) {
                webView.setLayerType(View.LAYER_TYPE_NONE, null);
            } else if (this.hardwareAccelerated) {
                webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            }
        } catch (Throwable th2) {
            Logger2.logThrowable(th2);
        }
    }

    private void disableMediaGestureRequirement(WebSettings webSettings) {
        try {
            webSettings.setMediaPlaybackRequiresUserGesture(false);
        } catch (Throwable th) {
            Logger2.logError(th.toString());
        }
    }

    /**
     * Returns null when either argument is empty, when the replacement equals a fixed string, or
     * when the template lacks a fixed marker. Otherwise a fixed token in the template is replaced
     * with the replacement, a fixed prefix is added, and the result is built through
     * StringBuilderUtil.buildDecoded.
     */
    public static String replaceTemplate(String template, String replacement) {
        if (TextUtils.isEmpty(template) || TextUtils.isEmpty(replacement)) {
            return null;
        }
        String decodeString = StringDecoder.decodeString(new byte[0], 109);
        String decodeString2 = StringDecoder.decodeString(new byte[0], 219);
        if (decodeString2.equals(replacement) || !template.contains(decodeString)) {
            return null;
        }
        String script = template.replace(StringDecoder.decodeString(new byte[0], 148), replacement);
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decodeString(new byte[0], 212));
        sb.append(script);
        return StringBuilderUtil.buildDecoded(new byte[0], 37, sb);
    }
}
