/*
 * Starts a load on the SSWebView when the SDK manager reports loading enabled for the SDK context.
 * If so, buildResult writes a status code of 0 and a message, then calls load with 1 and the
 * manager's load option. Otherwise it writes -1 and another message. handle ignores the request
 * and simply returns buildResult.
 */
package com.bytedance.sdk.openadsdk.core.jsbridge2;

import com.bytedance.sdk.component.request.Handler2;
import com.bytedance.sdk.component.request.HandlerContext;
import com.bytedance.sdk.component.request.Request2;
import com.bytedance.sdk.component.widget.SSWebView;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.protect.strings.codec.StringCipher;

import app.strings.protect.runtime.codec.StringDecoder;

import org.json.JSONObject;

public class WebViewLoadHandler extends Handler2<JSONObject, JSONObject> {
   private String pageUrl;
   private SSWebView webView;

   public WebViewLoadHandler(SSWebView webView, String pageUrl) {
      this.webView = webView;
      this.pageUrl = pageUrl;
   }

   public JSONObject buildResult() {
      JSONObject result = new JSONObject();

      try {
         // The manager check comes first; a disabled load and a null webView both end in the -1
         // branch.
         if (AdSdkManager.getInstance().isLoadEnabled(SdkContext.getContext()) && this.webView != null) {
            result.put(StringCipher.decode(new byte[]{}, 101), 0);
            result.put(StringDecoder.decodeString(new byte[]{}, 225), StringCipher.decode(new byte[]{}, 22));
            // The success fields are written before load runs. Because every Throwable is caught
            // below, a failing load still returns code 0, and a failure inside the checks returns
            // whatever fields were put so far.
            this.webView.load(1, AdSdkManager.getInstance().getLoadOption());
         } else {
            result.put(StringDecoder.decodeString(new byte[]{}, 200), -1);
            result.put(StringCipher.decode(new byte[]{}, 150), StringCipher.decode(new byte[]{}, 182));
         }
      } catch (Throwable e) {
      }

      return result;
   }

   public static void register(Request2 request, SSWebView webView, String pageUrl) {
      request.setListener(StringDecoder.decodeString(new byte[]{}, 199), new WebViewLoadHandler(webView, pageUrl));
   }

   @Override
   public JSONObject handle(JSONObject request, HandlerContext context) throws Exception {
      return this.buildResult();
   }
}
