/*
 * Reports the ad's current state to the bridge caller. register attaches a handler under a decoded
 * method name, and handle puts AdContext.getAdState() into a fresh JSON object under a decoded
 * key.
 */
package com.bytedance.sdk.openadsdk.core.jsbridge2;

import com.bytedance.sdk.component.request.Handler2;
import com.bytedance.sdk.component.request.HandlerContext;
import com.bytedance.sdk.component.request.Request2;
import com.bytedance.sdk.openadsdk.core.AdContext;
import com.protect.strings.codec.StringCipher;

import java.lang.ref.WeakReference;

import app.strings.protect.runtime.codec.StringDecoder;

import org.json.JSONObject;

public class AdStateHandler extends Handler2<JSONObject, JSONObject> {
   /**
    * A weak reference, so the registered handler does not by itself keep the ad reachable. Once
    * the ad is collected, handle returns an empty object.
    */
   private WeakReference<AdContext> adRef;

   public AdStateHandler(AdContext ad) {
      this.adRef = new WeakReference<AdContext>(ad);
   }

   public static void register(Request2 request, AdContext ad) {
      request.setListener(StringDecoder.decodeString(new byte[]{}, 37), new AdStateHandler(ad));
   }

   @Override
   public JSONObject handle(JSONObject request, HandlerContext context) throws Exception {
      JSONObject result = new JSONObject();
      if (this.adRef != null && this.adRef.get() != null) {
         AdContext ad = this.adRef.get();
         // get() is read again here because the referent can be cleared between the check above
         // and this read.
         if (ad != null) {
            result.put(StringCipher.decode(new byte[]{}, 53), ad.getAdState());
         }
      }

      return result;
   }
}
