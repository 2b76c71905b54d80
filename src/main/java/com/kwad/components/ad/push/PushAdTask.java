/*
 * Holds one pending push ad tied to a single source ad, running its work on the main thread.
 * requestPushAds preloads one ad for the source ad's scene and builds a PushAdDialog when that ad
 * has a push template. When the source ad closes, scheduleForAd posts this task after the ad's
 * push delay. scheduleCheck posts it after 500 ms when the manager reports a state change. run
 * waits for any dialog tracked by DialogTracker, then tryShowPush asks the manager for permission
 * and shows the dialog at most once. Dismissing the dialog removes the task from PushAdManager.
 */
package com.kwad.components.ad.push;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kwad.components.ad.base.callback.DialogShowCallback;
import com.kwad.components.core.dialog.state.DialogDismissListener;
import com.kwad.components.core.dialog.state.DialogTracker;
import com.kwad.components.core.internal.api.InternalAd;
import com.kwad.components.core.preload.PreloadedAd;
import com.kwad.components.core.preload.SceneAdPreloader;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.response.adinfo.AdInfoUtils;
import com.kwad.sdk.core.response.adinfo.AdTemplateHelper2;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.utils.PrefsUtils;
import com.strings.protect.decode.StringDecoder;

import java.util.List;

import strings.protect.runtime.cipher.impl.StringCipher;

public final class PushAdTask implements Runnable {
   /**
    * Shared handler on the main looper, so every posted run happens on the main thread as
    * tryShowPush requires.
    */
   private static final Handler mainHandler = new Handler(Looper.getMainLooper());
   /**
    * Shared by all tasks, so only one preload request is in flight at a time. It is cleared on
    * error, on an empty result, on a missing push template, or when tryShowPush passes the
    * permission check.
    */
   private static volatile boolean loading;
   private final AdTemplate adTemplate;
   /**
    * Delay in milliseconds read from the ad info and used once the source ad closes.
    */
   private final long pushInterval;
   /**
    * Null until a preload succeeds with a push template. While it is null, tryShowPush shows
    * nothing.
    */
   @Nullable
   private PushAdDialog dialog;
   /**
    * Ensures the dialog is shown at most once for this task.
    */
   private boolean shown;

   public PushAdTask(@NonNull InternalAd ad) {
      this.shown = false;
      this.adTemplate = ad.getAdTemplate();
      this.pushInterval = AdInfoUtils.getAdPushShowAfterMs(AdTemplateHelper2.getAdInfo(this.adTemplate));
      Logger2.d(StringCipher.decode(new byte[]{}, 252), StringCipher.decode(new byte[]{}, 185) + this.adTemplate.hashCode() + StringCipher.decode(new byte[]{}, 118) + this.pushInterval);
   }

   /**
    * Static helpers that let the anonymous callbacks reach private state and methods.
    */
   static PushAdDialog setDialog(PushAdTask task, PushAdDialog dialog) {
      return task.dialog = dialog;
   }

   static void dispatchShow(PushAdTask task) {
      task.tryShowPush();
   }

   @MainThread
   private void tryShowPush() {
      // Checked first, so a blocked attempt leaves loading and shown untouched for a later retry.
      if (!PushAdManager.getInstance().isPushAllowed()) {
         Logger2.d(StringDecoder.decodeString(new byte[]{}, 19), StringDecoder.decodeString(new byte[]{}, 50));
      } else {
         // Frees the shared flag so another task may start its own preload.
         loading = false;
         if (!this.shown) {
            // If the preload has not finished yet, nothing happens and shown stays false, so a
            // later check can still show it.
            if (this.dialog != null && this.dialog.canShow()) {
               // Set before show so a second run cannot display the dialog again.
               this.shown = true;
               this.dialog.show(new DialogShowCallback() {
                  @Override
                  public final void onShow() {
                     PrefsUtils.savePushAdShowTime(System.currentTimeMillis());
                     PushAdStatus.getInstance().onPushShown();
                  }

                  @Override
                  public final void onDismiss() {
                     Logger2.d(StringCipher.decode(new byte[]{}, 247), StringCipher.decode(new byte[]{}, 101));
                     PushAdStatus.getInstance().onPushDismissed();
                     // After dismissal the manager no longer sends checks or closes to this task.
                     PushAdManager.getInstance().removeTask(PushAdTask.this);
                  }
               });
            }

         }
      }
   }

   private static void postMessage(int what, Runnable callback, long delayTime) {
      // Obtaining the message with a callback makes the handler run this Runnable. Setting what
      // lets hasMessages find the message later.
      Message message = Message.obtain(mainHandler, callback);
      message.what = what;
      mainHandler.sendMessageDelayed(message, delayTime);
   }

   public final void requestPushAds() {
      Logger2.w(StringDecoder.decodeString(new byte[]{}, 120), StringCipher.decode(new byte[]{}, 90) + loading);
      // If another task's request is running, this call returns without loading, and this task
      // gets no dialog from it.
      if (!loading) {
         // Without a scene no request is made and loading stays false.
         if (this.adTemplate.mAdScene != null) {
            loading = true;
            SceneAdPreloader.requestSingleAd(this.adTemplate.mAdScene, new SceneAdPreloader.PreloadCallback() {
               @Override
               public final void onAdsLoaded(@Nullable List<PreloadedAd> ads) {
                  Logger2.d(StringDecoder.decodeString(new byte[]{}, 113), StringCipher.decode(new byte[]{}, 96) + ads);
                  if (ads != null && ads.size() > 0) {
                     // Only the first preloaded ad is used.
                     AdTemplate loadedTemplate = ads.get(0).getAdTemplate();
                     if (!AdInfoUtils.hasPushTkTemplate(AdTemplateHelper2.getAdInfo(loadedTemplate))) {
                        PushAdTask.loading = false;
                        Logger2.d(StringDecoder.decodeString(new byte[]{}, 45), StringDecoder.decodeString(new byte[]{}, 222));
                     } else {
                        Logger2.d(StringCipher.decode(new byte[]{}, 238), StringDecoder.decodeString(new byte[]{}, 116));
                        Context context = ServiceProvider.getContext();
                        // loading stays true here until a permitted tryShowPush clears it.
                        PushAdTask.setDialog(PushAdTask.this, new PushAdDialog(context, loadedTemplate));
                     }
                  } else {
                     PushAdTask.loading = false;
                  }
               }

               @Override
               public final void onError(int code, String message) {
                  Logger2.d(StringCipher.decode(new byte[]{}, 156), StringDecoder.decodeString(new byte[]{}, 78) + message);
                  PushAdTask.loading = false;
               }

               @Override
               public final void onRequestResult(int count) {
               }
            });
         }

      }
   }

   public final void scheduleCheck() {
      Logger2.d(StringCipher.decode(new byte[]{}, 251), StringDecoder.decodeString(new byte[]{}, 143));
      // If a delayed show posted by scheduleForAd under code 1000001 is still pending, no extra
      // post is made. Repeated calls can queue several 1000002 messages, but the shown flag keeps
      // the dialog to one display.
      if (!mainHandler.hasMessages(1000001)) {
         Logger2.d(StringDecoder.decodeString(new byte[]{}, 113), StringDecoder.decodeString(new byte[]{}, 33));
         postMessage(1000002, this, 500L);
      }

   }

   public final void scheduleForAd(InternalAd ad) {
      AdTemplate template = ad.getAdTemplate();
      // Compares templates with equals, so tasks for other ads ignore this close.
      if (!template.equals(this.adTemplate)) {
         Logger2.d(StringDecoder.decodeString(new byte[]{}, 52), StringCipher.decode(new byte[]{}, 50));
      } else {
         Logger2.d(StringCipher.decode(new byte[]{}, 229), StringCipher.decode(new byte[]{}, 235) + this.pushInterval + StringCipher.decode(new byte[]{}, 227) + template.hashCode());
         // Only ads that still report push support get the delayed show.
         if (ad.supportPushAd()) {
            postMessage(1000001, this, this.pushInterval);
         }

      }
   }

   // If another dialog is showing, wait for it to be dismissed before showing the push.
   @Override
   public final void run() {
      if (DialogTracker.getInstance().isShowing()) {
         DialogTracker.getInstance().addDismissListener(new DialogDismissListener() {
            @Override
            public final void onDialogDismissed() {
               // Removes itself first so the listener fires once per run.
               DialogTracker.getInstance().removeDismissListener(this);
               // Goes straight to tryShowPush without checking DialogTracker again.
               PushAdTask.dispatchShow(PushAdTask.this);
            }
         });
      } else {
         this.tryShowPush();
      }

   }
}
