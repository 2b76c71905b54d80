/*
 * Decides whether an ad click can be served by a deep link and, if so, fetches and opens it.
 * handleClick reads the ad's tracking info and branches on its type. Through prepareDeepLink it
 * either starts a plugin request, falls back to a timed regular request, or declines. Each request
 * first shows a toast on the main thread, then calls fetchDeepLink with a DeepLinkCallback. A
 * returned link goes to openUrl, which starts an activity and reports events, while errors set the
 * info's status to 0 and call onOpenFailed. The builder-style setters should run before
 * handleClick, since targetUrl, interactive and landingType are read during the click and its
 * callbacks.
 */
package com.bytedance.sdk.openadsdk.core.deeplink;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import com.bytedance.sdk.component.utils.IntentUtils;
import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.component.utils.ToastUtils;
import com.bytedance.sdk.openadsdk.core.AdLoader;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.config.TrackingInfo;
import com.bytedance.sdk.openadsdk.core.device2.AdUtils;
import com.bytedance.sdk.openadsdk.core.device2.AdUtils2;
import com.bytedance.sdk.openadsdk.core.report.AdEventReporter;
import com.bytedance.sdk.openadsdk.core.report.EventReporter;
import com.bytedance.sdk.openadsdk.util.MainThreadRunner;
import com.guard.text.codec.StringDecoder;
import guard.runtime.text.codec.cipher.StringCipher;

import java.util.HashMap;

import org.json.JSONObject;

public class DeepLinkHandler {
   private final AdModel adContext;
   /**
    * Cached from adContext on the first handleClick and reused after that; prepareDeepLink reads
    * the tracking info afresh instead of using this field.
    */
   private TrackingInfo adInfo;
   private String targetUrl;
   private final Context context;
   private boolean interactive;
   private int landingType;
   /**
    * Process-wide flag, volatile so that a value set on one thread is seen by others; only the
    * static accessors touch it here.
    */
   private static volatile boolean enabled;
   /**
    * Most recent loading toast, assigned on the main thread by showToast and cancelled before a
    * new one is shown, when a link opens, and on the plugin path.
    */
   private Toast toast;

   public DeepLinkHandler(AdModel adContext, Context context) {
      this.adContext = adContext;
      this.context = context;
   }

   /**
    * Receives the fetchDeepLink result for one request; it keeps the listener, tracking info and
    * toast passed in at construction so that onError can cancel that toast.
    */
   public class DeepLinkCallback implements AdLoader.Callback2<JSONObject> {
      private final OpenListener listener;
      private final Toast loadingToast;
      private final TrackingInfo adInfo;

      public DeepLinkCallback(OpenListener listener, TrackingInfo adInfo, Toast loadingToast) {
         this.listener = listener;
         this.adInfo = adInfo;
         this.loadingToast = loadingToast;
      }

      @Override
      public void onSuccess(JSONObject result) {
         // An empty or absent field counts as failure and goes through onError with code 605, as
         // if the request itself had failed.
         String deeplink = result.optString(StringDecoder.decode(new byte[]{}, 207));
         if (!TextUtils.isEmpty(deeplink)) {
            DeepLinkHandler.this.openUrl(deeplink, this.adInfo, this.listener);
         } else {
            this.onError(605, StringCipher.decrypt(new byte[]{}, 69));
         }

      }

      @Override
      public void onError(int code, String message) {
         Logger2.logTagged(StringCipher.decrypt(new byte[]{}, 80), (new StringBuilder(StringDecoder.decode(new byte[]{}, 108))).append(code).append(StringCipher.decrypt(new byte[]{}, 31)).append(message).toString());
         // Status 0 marks the open as failed; openUrl sets it to 1 once the activity starts.
         this.adInfo.setStatus(0);
         if (this.loadingToast != null) {
            this.loadingToast.cancel();
         }

         if (this.listener != null) {
            this.listener.onOpenFailed();
         }

      }
   }

   public DeepLinkHandler setInteractive(boolean interactive) {
      this.interactive = interactive;
      return this;
   }

   // 0: cannot be opened, 1: fall back to the regular request, 2: plugin request started
   private int prepareDeepLink(OpenListener listener) {
      if (this.adContext == null) {
         return 0;
      } else {
         TrackingInfo adInfo = this.adContext.getTrackingInfo();
         if (adInfo == null) {
            return 0;
         } else if (adInfo.getDuration() != 1) {
            return 1;
         } else if (!PluginChecker.getInstance().isAvailable()) {
            return 1;
         } else if (TextUtils.isEmpty(adInfo.getDesc())) {
            return 0;
         } else {
            this.requestDeepLink(listener, adInfo);
            return 2;
         }
      }
   }

   public static boolean isEnabled() {
      return enabled;
   }

   public static void setEnabled(boolean enabled) {
      DeepLinkHandler.enabled = enabled;
   }

   public DeepLinkHandler setTargetUrl(String targetUrl) {
      this.targetUrl = targetUrl;
      return this;
   }

   public DeepLinkHandler setLandingType(int landingType) {
      this.landingType = landingType;
      return this;
   }

   /**
    * Returns true when this handler takes over the click, false to let the caller handle it. Type
    * 1 needs interactive: with an empty tag it returns true without requesting anything, otherwise
    * only a started plugin request counts. Type 2 declines on 0 and accepts on 2. When
    * prepareDeepLink gives 1 and the id is non-empty, it makes a regular request with a 2000 ms
    * timeout.
    */
   public boolean handleClick(OpenListener listener) {
      boolean isMatch = false;
      if (this.adInfo == null) {
         this.adInfo = this.adContext != null ? this.adContext.getTrackingInfo() : null;
      }

      if (this.adInfo == null) {
         return false;
      } else {
         switch(this.adInfo.getType()) {
         case 1:
            if (this.interactive) {
               if (TextUtils.isEmpty(this.adInfo.getTag())) {
                  isMatch = true;
               }

               // isMatch short-circuits, so prepareDeepLink runs only when a tag is present.
               if (isMatch || this.prepareDeepLink(listener) == 2) {
                  return true;
               }
            }
            return false;
         case 2:
            int rst = this.prepareDeepLink(listener);
            if (rst == 0) {
               return false;
            } else if (rst == 2) {
               return true;
            } else if (TextUtils.isEmpty(this.adInfo.getId())) {
               return false;
            } else {
               this.requestDeepLinkTimed(listener, this.adInfo, 2000L);
               return true;
            }
         default:
            return false;
         }
      }
   }

   private void showToast() {
      // Posted to the main thread because toasts are created and shown there; the previous toast
      // is cancelled so that only one is visible.
      MainThreadRunner.post(new Runnable() {
         @Override
         public void run() {
            try {
               if (DeepLinkHandler.this.toast != null) {
                  DeepLinkHandler.this.toast.cancel();
               }

               DeepLinkHandler.this.toast = ToastUtils.makeText(DeepLinkHandler.this.context, StringCipher.decrypt(new byte[]{}, 168), 1, 17, 0, 0);
               DeepLinkHandler.this.toast.show();
            } catch (Throwable e) {
               Logger2.logMessage((new StringBuilder(StringDecoder.decode(new byte[]{}, 202))).append(e.getMessage()).toString());
            }

         }
      });
   }

   private void requestDeepLink(final OpenListener listener, TrackingInfo adInfo) {
      this.showToast();
      // Overrides onSuccess to read an id and desc and render a plugin view instead of opening a
      // URL; onError is inherited, so an empty id reports failure the same way.
      DeepLinkCallback callback = new DeepLinkCallback(listener, adInfo, this.toast) {
         @Override
         public void onSuccess(JSONObject result) {
            String id = result.optString(StringDecoder.decode(new byte[]{}, 172));
            String desc = result.optString(StringDecoder.decode(new byte[]{}, 178));
            if (TextUtils.isEmpty(id)) {
               this.onError(605, StringDecoder.decode(new byte[]{}, 83));
            } else {
               // Reads the field when the response arrives, so it cancels whatever toast showToast
               // last assigned.
               if (DeepLinkHandler.this.toast != null) {
                  DeepLinkHandler.this.toast.cancel();
               }

               PluginChecker.getInstance().renderPluginView(DeepLinkHandler.this.adContext, id, desc, listener, DeepLinkHandler.this.targetUrl, DeepLinkHandler.this.interactive);
            }
         }
      };
      // Mode 1 with a 2000 ms timeout; the regular path in requestDeepLinkTimed passes mode 2 and
      // the caller's timeout.
      SdkContext.shared().fetchDeepLink(adInfo, this.adContext.getAdSlot(), this.adContext.getRawJson(), callback, 1, 2000L);
   }

   private void requestDeepLinkTimed(OpenListener listener, TrackingInfo adInfo, long timeout) {
      this.showToast();
      SdkContext.shared().fetchDeepLink(adInfo, this.adContext.getAdSlot(), this.adContext.getRawJson(), new DeepLinkCallback(listener, adInfo, this.toast), 2, timeout);
   }

   private void openUrl(final String url, final TrackingInfo adInfo, final OpenListener listener) {
      if (this.toast != null) {
         this.toast.cancel();
      }

      Uri uri = Uri.parse(url);
      Intent intent = new Intent(StringDecoder.decode(new byte[]{}, 4));
      intent.setData(uri);
      // NEW_TASK is required because the stored context may not be an Activity.
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      // Event label: targetUrl for custom-tag ads, otherwise a name derived from landingType.
      final String label2 = AdUtils.isCustomTagAd(this.adContext) ? this.targetUrl : AdUtils2.getDisplayName(this.landingType);
      IntentUtils.startActivity(this.context, intent, new IntentUtils.StartCallback() {
         @Override
         public void onStarted() {
            // Status 1 marks the open as done before the events are reported and the listener is
            // told.
            adInfo.setStatus(1);
            EventReporter.reportError(DeepLinkHandler.this.adContext, label2, StringCipher.decrypt(new byte[]{}, 220), (Throwable)null);
            HashMap<String, Object> eventParams = new HashMap<>();
            eventParams.put(StringCipher.decrypt(new byte[]{}, 54), StringCipher.decrypt(new byte[]{}, 234));
            EventReporter.addCommonParams(DeepLinkHandler.this.adContext, label2, StringDecoder.decode(new byte[]{}, 229), eventParams);
            AdEventReporter.getInstance().reportAsync(DeepLinkHandler.this.adContext, label2, false);
            if (listener != null) {
               listener.onOpened();
            }

         }

         @Override
         public void onStartFailed(Throwable e) {
            adInfo.setStatus(0);
            if (listener != null) {
               listener.onOpenFailed();
            }

         }
      }, TextUtils.equals(StringDecoder.decode(new byte[]{}, 203), StringDecoder.decode(new byte[]{}, 145)));
   }

   /**
    * Maps the open outcome onto the loader callback: onOpenFailed defaults to onFailed and
    * onOpened to onSuccess.
    */
   public interface OpenListener extends PluginRenderer.LoadCallback {
      default void onOpenFailed() { onFailed(); }

      default void onOpened() { onSuccess(); }
   }
}
