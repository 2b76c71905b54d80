/*
 * Lets the web side close a dislike dialog. handle calls closeDialog on the weakly referenced
 * DislikeDialog if it still exists and reports true. Otherwise it reports false. Each flag goes
 * under a decoded key.
 */
package com.bytedance.sdk.openadsdk.core.jsbridge2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.sdk.component.request.Handler2;
import com.bytedance.sdk.component.request.HandlerContext;
import com.bytedance.sdk.component.request.Request2;
import com.bytedance.sdk.openadsdk.core.AdContext;
import com.bytedance.sdk.openadsdk.core.ugeno.view.DislikeDialog;
import com.protect.strings.codec.StringCipher;

import java.lang.ref.WeakReference;

import app.strings.protect.runtime.codec.StringDecoder;

import org.json.JSONObject;

public class WeakRefActionHandler extends Handler2<JSONObject, JSONObject> {
   private AdContext adRef;
   /**
    * May itself be null; both a null reference and a cleared one lead to the false result.
    */
   private WeakReference<DislikeDialog> adViewRef;

   public WeakRefActionHandler(AdContext ad, WeakReference<DislikeDialog> adView) {
      this.adRef = ad;
      this.adViewRef = adView;
   }

   public static void register(Request2 request, AdContext ad, WeakReference<DislikeDialog> adRef) {
      request.setListener(StringDecoder.decodeString(new byte[]{}, 206), new WeakRefActionHandler(ad, adRef));
   }

   @Nullable
   @Override
   public JSONObject handle(@NonNull JSONObject request, @NonNull HandlerContext context) throws Exception {
      JSONObject result = new JSONObject();
      if (this.adViewRef != null && this.adViewRef.get() != null) {
         this.adViewRef.get().closeDialog();
         // The flag is set only after closeDialog returns, so an exception from it propagates out
         // of handle with no result.
         result.put(StringCipher.decode(new byte[]{}, 29), true);
      } else {
         result.put(StringDecoder.decodeString(new byte[]{}, 187), false);
      }

      return result;
   }
}
