/*
 * Answers a bridge call with the ad's info as JSON. register installs a new handler under a
 * decoded method name. Each handle call ignores the request and delegates to buildResult. That
 * method returns the AdContext's own getAdInfo object, or builds a small fallback holding -1 and a
 * decoded string when no AdContext was supplied.
 */
package com.bytedance.sdk.openadsdk.core.jsbridge2;

import com.bytedance.sdk.component.request.Handler2;
import com.bytedance.sdk.component.request.HandlerContext;
import com.bytedance.sdk.component.request.Request2;
import com.bytedance.sdk.openadsdk.core.AdContext;
import com.protect.strings.codec.StringCipher;

import app.strings.protect.runtime.codec.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class AdInfoHandler extends Handler2<JSONObject, JSONObject> {
   /**
    * Held strongly and set once in the constructor. A null value selects the fallback result
    * instead of asking the ad for its info.
    */
   private AdContext adRef;

   public AdInfoHandler(AdContext ad) {
      this.adRef = ad;
   }

   public JSONObject buildResult() {
      JSONObject result = new JSONObject();
      if (this.adRef == null) {
         try {
            result.put(StringDecoder.decodeString(new byte[]{}, 73), -1);
            result.put(StringCipher.decode(new byte[]{}, 69), StringCipher.decode(new byte[]{}, 236));
         } catch (JSONException e) {
            throw new RuntimeException(e);
         }

         return result;
      } else {
         return this.adRef.getAdInfo();
      }
   }

   public static void register(Request2 request, AdContext ad) {
      request.setListener(StringDecoder.decodeString(new byte[]{}, 133), new AdInfoHandler(ad));
   }

   @Override
   public JSONObject handle(JSONObject request, HandlerContext context) throws Exception {
      return this.buildResult();
   }
}
