/*
 * Applies a fixed set of settings to a ResourceSource web view. It first removes three named
 * JavaScript interfaces. It then enables JavaScript, DOM storage and playback without a user
 * gesture, turns off file access, zoom and password saving, and picks a layer type by API level.
 * Only the interface removal, the JavaScript and autoplay pair, zoom support and the layer type
 * are wrapped in try/catch; the other setters run unguarded, so their exceptions reach the caller.
 */
package com.bytedance.sdk.openadsdk.device;

import android.view.View;
import android.os.Build;

import com.bytedance.sdk.component.webview.ResourceSource;

import app.protect.strings.codec.runtime.StringDecoder;
import com.guard.text.codec.TextDecoder;

public class WebViewConfigurer {
    private static void removeJavascriptInterfaces(ResourceSource webView) {
        try {
            // All three removals share one try, so a failure on one skips those after it.
            webView.removeJavascriptInterface(StringDecoder.decodeString(new byte[]{}, 84));
            webView.removeJavascriptInterface(TextDecoder.decode(new byte[]{}, 111));
            webView.removeJavascriptInterface(TextDecoder.decode(new byte[]{}, 252));
        } catch (Throwable e) {
            LogUtils.e(TextDecoder.decode(new byte[]{}, 55), StringDecoder.decodeString(new byte[]{}, 77), e);
        }
    }

    public static void configureWebSettings(ResourceSource webView) {
        // Interfaces are removed before any setting is applied.
        removeJavascriptInterfaces(webView);
        try {
            webView.setJavaScriptEnabled(true);
            // Shares a try with the line above, so if enabling JavaScript throws, this setter is
            // skipped.
            webView.setMediaPlaybackRequiresUserGesture(false);
        } catch (Throwable e) {
            LogUtils.e(StringDecoder.decodeString(new byte[]{}, 180), TextDecoder.decode(new byte[]{}, 73), e);
        }
        try {
            webView.setSupportZoom(false);
        } catch (Throwable e2) {
            LogUtils.e(StringDecoder.decodeString(new byte[]{}, 47), TextDecoder.decode(new byte[]{}, 119), e2);
        }
        webView.setLoadWithOverviewMode(true);
        webView.setUseWideViewPort(true);
        webView.setDomStorageEnabled(true);
        webView.setAllowFileAccess(false);
        webView.setBlockNetworkImage(false);
        webView.setDisplayZoomControls(false);
        int apiLevel = Build.VERSION.SDK_INT;
        // Pages loaded from file URLs may not read other files or any other origin.
        webView.setAllowFileAccessFromFileURLs(false);
        webView.setAllowUniversalAccessFromFileURLs(false);
        webView.setSavePassword(false);
        // Hardware layers only from API 28 on, software layer type "none" below.
        boolean enableHwAccel = apiLevel >= 28;
        try {
            if (!enableHwAccel) {
                webView.setLayerType(View.LAYER_TYPE_NONE, null);
            } else if (enableHwAccel) {
                webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            }
        } catch (Throwable e3) {
            LogUtils.e(TextDecoder.decode(new byte[]{}, 122), TextDecoder.decode(new byte[]{}, 211), e3);
        }
        // 0 matches WebSettings.MIXED_CONTENT_ALWAYS_ALLOW. The call is made last and outside any
        // try.
        webView.setMixedContentMode(0);
    }
}
