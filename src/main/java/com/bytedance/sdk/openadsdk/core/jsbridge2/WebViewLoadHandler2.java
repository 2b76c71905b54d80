/*
 * Reports through a JS bridge call whether the SDK is enabled with a web view present, and in that
 * case switches the view to a hardware layer. handle ignores its payload and delegates to
 * buildResult on every call, so the check is made at call time, not at registration.
 */
package com.bytedance.sdk.openadsdk.core.jsbridge2;

import android.view.View;
import app.strings.protect.runtime.cipher.StringCipher;
import com.bytedance.sdk.component.request.Handler2;
import com.bytedance.sdk.component.request.HandlerContext;
import com.bytedance.sdk.component.request.Request2;
import com.bytedance.sdk.component.widget.SSWebView;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.stringprotect.runtime.decode.StringDecoder;

import org.json.JSONObject;

public class WebViewLoadHandler2 extends Handler2<JSONObject, JSONObject> {
    private SSWebView webView;
    private String url;

    public WebViewLoadHandler2(SSWebView webView, String url) {
        this.webView = webView;
        this.url = url;
    }

    /**
     * Success writes 0 plus a message and sets the hardware layer using the SDK's paint; otherwise
     * -1 plus a different message is written. Any Throwable is swallowed, so a failure partway
     * returns whatever keys were already put, possibly an empty object.
     */
    public JSONObject buildResult() {
        JSONObject jSONObject = new JSONObject();
        try {
            if (AdSdkManager.getInstance().isEnabled(SdkContext.getContext()) && this.webView != null) {
                jSONObject.put(StringCipher.decode(new byte[]{}, 66), 0);
                jSONObject.put(StringDecoder.decodeString(new byte[]{}, 64), StringDecoder.decodeString(new byte[]{}, 88));
                // Runs after the result keys are written, so if setLayerType throws, the caller
                // still gets the success fields.
                this.webView.setLayerType(View.LAYER_TYPE_HARDWARE, AdSdkManager.getInstance().getLayerPaint());
                return jSONObject;
            }
            jSONObject.put(StringCipher.decode(new byte[]{}, 188), -1);
            jSONObject.put(StringDecoder.decodeString(new byte[]{}, 156), StringCipher.decode(new byte[]{}, 245));
        } catch (Throwable unused) {
        }
        return jSONObject;
    }

    public static void register(Request2 request, SSWebView webView, String url) {
        request.setListener(StringDecoder.decodeString(new byte[]{}, 200), new WebViewLoadHandler2(webView, url));
    }

    @Override
    public JSONObject handle(JSONObject jSONObject, HandlerContext handlerContext) throws Exception {
        // The payload and context are not read; the result depends only on SDK state and the
        // stored web view.
        return buildResult();
    }
}
