/*
 * Sends a redirect request for an ad's redirect info and turns the JSON reply into listener
 * actions and reported payloads. start shows the info's title as a toast, issues the request, and
 * after 500 ms calls onLoaded whatever state the request is in. A failed or empty response calls
 * close, which reports payload 4 and sends a failure action, then retries once through loadOnce. A
 * usable reply is parsed, and if it carries the expected key, dispatchAction reports payload 1, 2
 * or 3 and either dismisses or forwards the action. setPageUrl and setListener should be called
 * before start, since the callbacks read both.
 */
package com.bytedance.sdk.openadsdk.core.deeplink;

import android.content.Context;
import android.text.TextUtils;

import com.bytedance.sdk.component.network.HttpResponse;
import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.component.utils.ToastUtils;
import com.bytedance.sdk.openadsdk.core.AdCoreConfig;
import com.bytedance.sdk.openadsdk.core.AdLoader;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.config.AdInfo2;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.report.EventReporter;
import com.bytedance.sdk.openadsdk.util.MainThreadRunner;
import com.guard.text.codec.StringDecoder;
import guard.runtime.text.codec.cipher.StringCipher;

import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

public class RedirectLoader {
   /**
    * Starts true so that getAndSet lets exactly one retry through per instance; nothing resets it.
    */
   private final AtomicBoolean ran = new AtomicBoolean(true);
   private final AdModel adContext;
   private final Context context;
   private String pageUrl;
   private ActionListener listener;

   public RedirectLoader(AdModel ctx, Context activity) {
      this.adContext = ctx;
      this.context = activity;
   }

   // retries the request only once after a failure
   private void loadOnce(AdInfo2 adInfo) {
      if (this.ran.getAndSet(false)) {
         this.requestData(adInfo);
      }

   }

   private void requestData(final AdInfo2 adInfo) {
      if (adInfo == null) {
         return;
      }

      try {
         JSONObject jsonObject = adInfo.toJson();
         SdkContext.shared().sendRedirectRequest(jsonObject, new AdLoader.Callback2<HttpResponse>() {
            @Override
            public void onError(int code, String message) {
               // Each failed attempt calls close, so a failing retry sends the failure action a
               // second time; the second loadOnce call finds ran false and stops.
               RedirectLoader.this.close();
               loadOnce(adInfo);
            }

            @Override
            public void onSuccess(HttpResponse result) {
               if (result != null && result.isSuccess() && !TextUtils.isEmpty(result.getBody())) {
                  // A body that is not valid JSON is dropped without calling close and without a
                  // retry.
                  try {
                     JSONObject data = new JSONObject(result.getBody());
                     RedirectLoader.this.handleResponse(data);
                  } catch (Throwable ignored) {
                  }

               } else {
                  RedirectLoader.this.close();
                  loadOnce(adInfo);
               }
            }
         });
      } catch (Throwable e) {
         Logger2.logException(e);
      }

   }

   public RedirectLoader setPageUrl(String url) {
      this.pageUrl = url;
      return this;
   }

   private void dispatchAction(JSONObject payload) {
      // Payload codes: 1 and 2 for two recognised actions when available, 3 whenever unavailable;
      // an available action that matches neither reports nothing.
      boolean available = payload.optBoolean(StringCipher.decrypt(new byte[]{}, 239));
      String action = payload.optString(StringDecoder.decode(new byte[]{}, 229));
      if (available && StringCipher.decrypt(new byte[]{}, 218).equals(action)) {
         EventReporter.reportIntPayload(this.adContext, this.pageUrl, 1);
      } else if (available && StringCipher.decrypt(new byte[]{}, 105).equals(action)) {
         EventReporter.reportIntPayload(this.adContext, this.pageUrl, 2);
      } else if (!available) {
         EventReporter.reportIntPayload(this.adContext, this.pageUrl, 3);
      }

      if (this.listener != null) {
         // Only one specific available action dismisses; every other combination, unavailable ones
         // included, is forwarded to onAction with its flag.
         if (available && StringDecoder.decode(new byte[]{}, 92).equals(action)) {
            this.listener.onDismiss();
         } else {
            this.listener.onAction(action, available);
         }
      }

   }

   public void setListener(ActionListener listener) {
      this.listener = listener;
   }

   /**
    * Static pre-check: true only when the ad has redirect info whose canShow accepts the splash
    * flag; a null ad gives false.
    */
   public static boolean checkReady(AdModel adContext, boolean isSplashAd) {
      AdInfo2 adInfo = adContext != null ? adContext.getRedirectInfo() : null;
      return adInfo != null && adInfo.canShow(isSplashAd);
   }

   public int start(final RedirectLoader.OnLoadListener onLoadListener) {
      AdInfo2 adInfo = this.adContext != null ? this.adContext.getRedirectInfo() : null;
      this.showTitleToast(adInfo);
      this.requestData(adInfo);
      // onLoaded fires 500 ms later on the core handler whether or not the request has finished or
      // succeeded; the return value is always 1.
      AdCoreConfig.getHandler().postDelayed(new Runnable() {
         @Override
         public void run() {
            if (onLoadListener != null) {
               onLoadListener.onLoaded();
            }

         }
      }, 500L);
      return 1;
   }

   private void showTitleToast(AdInfo2 adInfo) {
      if (adInfo != null && !TextUtils.isEmpty(adInfo.getTitle())) {
         final String title = adInfo.getTitle();
         MainThreadRunner.post(new Runnable() {
            @Override
            public void run() {
               try {
                  // Shown on the main thread with the application context; any failure is only
                  // logged.
                  ToastUtils.show(RedirectLoader.this.context.getApplicationContext(), title, 0, 17, 0, 0);
               } catch (Throwable e) {
                  Logger2.logException(e);
               }

            }
         });
      }

   }

   private void close() {
      EventReporter.reportIntPayload(this.adContext, this.pageUrl, 4);
      if (this.listener != null) {
         this.listener.onAction(StringCipher.decrypt(new byte[]{}, 161), false);
      }

   }

   private void handleResponse(JSONObject response) {
      try {
         // A response without the expected key is ignored; any exception thrown while dispatching
         // is turned into close.
         if (response.has(StringCipher.decrypt(new byte[]{}, 43))) {
            this.dispatchAction(response);
         }
      } catch (Throwable e) {
         this.close();
      }

   }

   public interface OnLoadListener {
      void onLoaded();
   }

   public interface ActionListener {
      void onAction(String action, boolean available);

      void onDismiss();
   }
}
