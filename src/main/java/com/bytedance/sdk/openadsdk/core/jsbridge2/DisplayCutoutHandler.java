/*
 * Reports screen safe-area data to the bridge. handle assembles a result from two optional parts:
 * the display cutout's four safe insets taken from the hosting activity, and the AdModel's display
 * info. buildCutoutInfo walks from the ad to its context, Activity, window, decor view, root
 * insets and cutout, and returns null at the first missing link. The AdContext is held weakly. The
 * AdModel is held strongly and may be null, in which case its part is left out.
 */
package com.bytedance.sdk.openadsdk.core.jsbridge2;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;

import com.bytedance.sdk.component.request.Handler2;
import com.bytedance.sdk.component.request.HandlerContext;
import com.bytedance.sdk.component.request.Request2;
import com.bytedance.sdk.openadsdk.core.AdContext;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.protect.strings.codec.StringCipher;

import java.lang.ref.WeakReference;

import app.strings.protect.runtime.codec.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class DisplayCutoutHandler extends Handler2<JSONObject, JSONObject> {
   private WeakReference<AdContext> adRef;
   private AdModel config;

   public DisplayCutoutHandler(AdContext ad, AdModel config) {
      this.adRef = new WeakReference<AdContext>(ad);
      this.config = config;
   }

   // Safe-area insets of the hosting activity, or null when they cannot be determined.
   private JSONObject buildCutoutInfo() {
      if (this.adRef == null) {
         return null;
      } else {
         AdContext ad = this.adRef.get();
         if (ad == null) {
            return null;
         } else {
            Context ctx = ad.getContext();
            if (ctx == null) {
               return null;
            } else {
               // Only an Activity context has a window here; any other Context, such as an
               // application context, falls through to the final null.
               if (ctx instanceof Activity) {
                  Window window = ((Activity)ctx).getWindow();
                  if (window == null) {
                     return null;
                  }

                  View decorView = window.getDecorView();
                  if (decorView == null) {
                     return null;
                  }

                  // DisplayCutout and WindowInsets.getDisplayCutout exist only from API 28 (P), so
                  // older devices never report insets.
                  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                     // getRootWindowInsets returns null while the decor view is not attached to a
                     // window, so a call made before the ad is on screen yields no cutout data.
                     WindowInsets insets = decorView.getRootWindowInsets();
                     if (insets == null) {
                        return null;
                     }

                     DisplayCutout cutout = insets.getDisplayCutout();
                     // The cutout is null when the screen has none, and then no inset object is
                     // sent at all.
                     if (cutout == null) {
                        return null;
                     }

                     try {
                        JSONObject metaObj = new JSONObject();
                        metaObj.put(StringCipher.decode(new byte[]{}, 218), cutout.getSafeInsetTop());
                        metaObj.put(StringDecoder.decodeString(new byte[]{}, 126), cutout.getSafeInsetBottom());
                        metaObj.put(StringDecoder.decodeString(new byte[]{}, 13), cutout.getSafeInsetLeft());
                        metaObj.put(StringCipher.decode(new byte[]{}, 119), cutout.getSafeInsetRight());
                        return metaObj;
                     } catch (JSONException e) {
                        throw new RuntimeException(e);
                     }
                  }
               }

               return null;
            }
         }
      }
   }

   public static void register(Request2 request, AdModel config, AdContext ad) {
      request.setListener(StringCipher.decode(new byte[]{}, 24), new DisplayCutoutHandler(ad, config));
   }

   @Override
   public JSONObject handle(JSONObject request, HandlerContext context) throws Exception {
      JSONObject result = new JSONObject();
      // putOpt skips a null value, so when insets are unavailable the result simply lacks this key
      // rather than holding JSON null.
      result.putOpt(StringDecoder.decodeString(new byte[]{}, 55), this.buildCutoutInfo());
      if (this.config != null) {
         result.put(StringDecoder.decodeString(new byte[]{}, 222), this.config.getDisplayInfo());
      }

      return result;
   }
}
