/*
 * Answers a bridge call by passing the locally held JSON data, together with the incoming request,
 * to ExpressJsonBuilder.filterJson and returning whatever it produces. register attaches a new
 * handler built around that data under a decoded method name.
 */
package com.bytedance.sdk.openadsdk.core.jsbridge2;

import com.bytedance.sdk.component.request.Handler2;
import com.bytedance.sdk.component.request.HandlerContext;
import com.bytedance.sdk.component.request.Request2;
import com.bytedance.sdk.openadsdk.core.nativeexpress.json.ExpressJsonBuilder;
import com.protect.strings.codec.StringCipher;

import org.json.JSONObject;

public class NativeExpressHandler extends Handler2<JSONObject, JSONObject> {
   /**
    * Supplied once at registration and passed to every call.
    */
   private JSONObject originalData;

   public NativeExpressHandler(JSONObject localData) {
      this.originalData = localData;
   }

   public static void register(Request2 request, JSONObject localData) {
      request.setListener(StringCipher.decode(new byte[]{}, 35), new NativeExpressHandler(localData));
   }

   @Override
   public JSONObject handle(JSONObject request, HandlerContext context) throws Exception {
      return ExpressJsonBuilder.filterJson(this.originalData, request);
   }
}
