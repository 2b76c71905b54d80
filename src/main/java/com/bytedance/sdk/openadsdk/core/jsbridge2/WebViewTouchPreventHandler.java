/*
 * Lets the web page switch whether the SSWebView blocks touch events. handle reads a boolean flag
 * from the request and applies it to the weakly held view through setIsPreventTouchEvent, then
 * reports true. It reports false when the view is gone or any Throwable is raised along the way.
 */
package com.bytedance.sdk.openadsdk.core.jsbridge2;

import com.bytedance.sdk.component.request.Handler2;
import com.bytedance.sdk.component.request.HandlerContext;
import com.bytedance.sdk.component.request.Request2;
import com.bytedance.sdk.component.widget.SSWebView;
import com.protect.strings.codec.StringCipher;

import java.lang.ref.WeakReference;

import app.strings.protect.runtime.codec.StringDecoder;

import org.json.JSONObject;

public class WebViewTouchPreventHandler extends Handler2<JSONObject, JSONObject> {
   /**
    * Cleared once the view is collected; handle then reports false rather than acting on a stale
    * view.
    */
   private WeakReference<SSWebView> webViewRef;

   public WebViewTouchPreventHandler(SSWebView webView) {
      this.webViewRef = new WeakReference<SSWebView>(webView);
   }

   public static void register(Request2 request, SSWebView webView) {
      request.setListener(StringDecoder.decodeString(new byte[]{}, 45), new WebViewTouchPreventHandler(webView));
   }

   @Override
   public JSONObject handle(JSONObject request, HandlerContext context) throws Exception {
      JSONObject result = new JSONObject();

      try {
         // A missing or non-boolean flag defaults to false, so a request without it turns touch
         // prevention off.
         boolean preventable = request.optBoolean(StringDecoder.decodeString(new byte[]{}, 159), false);
         SSWebView webView = this.webViewRef.get();
         if (webView != null) {
            webView.setIsPreventTouchEvent(preventable);
            result.put(StringDecoder.decodeString(new byte[]{}, 48), true);
         } else {
            result.put(StringDecoder.decodeString(new byte[]{}, 229), false);
         }
      } catch (Throwable e) {
         result.put(StringCipher.decode(new byte[]{}, 70), false);
      }

      return result;
   }
}
