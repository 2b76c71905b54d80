/*
 * Answers a bridge call by closing the given web view and returning a small JSON status. handle
 * delegates straight to closeWebView, which can also be called directly.
 */
package com.bytedance.sdk.openadsdk.core.jsbridge2;

import com.bytedance.sdk.component.request.Handler2;
import com.bytedance.sdk.component.request.HandlerContext;
import com.bytedance.sdk.component.request.Request2;
import com.bytedance.sdk.component.widget.SSWebView;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.protect.strings.util.StringCipher;

import app.protect.strings.codec.impl.StringDecoder;

import org.json.JSONObject;

public class WebViewCloseHandler extends Handler2<JSONObject, JSONObject> {
    private SSWebView webView;
    private String tag;

    public WebViewCloseHandler(SSWebView webView, String tag) {
        this.webView = webView;
        this.tag = tag;
    }

    // Closes the web view when possible and reports the outcome.
    public JSONObject closeWebView() {
        JSONObject result = new JSONObject();
        try {
            // The view is closed only when the SDK manager reports itself available for the app
            // context and a web view was supplied. Otherwise the reply carries -1 and a message.
            if (AdSdkManager.getInstance().isAvailable(SdkContext.getContext()) && webView != null) {
                // The success fields are written before closeView runs, so the reply already holds
                // 0 if closeView then throws.
                result.put(StringCipher.decode(new byte[]{}, 46), 0);
                result.put(StringCipher.decode(new byte[]{}, 43), StringCipher.decode(new byte[]{}, 135));
                webView.closeView();
            } else {
                result.put(StringDecoder.decode(new byte[]{}, 211), -1);
                result.put(StringDecoder.decode(new byte[]{}, 92), StringCipher.decode(new byte[]{}, 163));
            }
        } catch (Throwable e) {
            //ignore
        }

        // Because any throwable is swallowed above, the returned object may be partly filled or
        // empty.
        return result;
    }

    public static void register(Request2 rm, SSWebView webView, String tag) {
        rm.setListener(StringCipher.decode(new byte[]{}, 4), new WebViewCloseHandler(webView, tag));
    }

    @Override
    public JSONObject handle(JSONObject params, HandlerContext ctx) throws Exception {
        return closeWebView();
    }
}
