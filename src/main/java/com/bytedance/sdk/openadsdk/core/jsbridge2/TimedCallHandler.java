/*
 * Answers a bridge call asynchronously, after a delay taken from the request, once the ad is ready
 * to render. Unlike the other handlers it is a RequestProcessor registered through a factory,
 * which builds a new instance on each create call, so the delay and callback fields are per
 * instance. execute reads the delay, then either waits for the ad's ready notification or, if the
 * render state is already ready, fires at once. The callback posts to the main looper and
 * completes the call with an empty object via succeed.
 */
package com.bytedance.sdk.openadsdk.core.jsbridge2;

import android.os.Handler;
import android.os.Looper;

import com.bytedance.sdk.component.request.HandlerContext;
import com.bytedance.sdk.component.request.Request2;
import com.bytedance.sdk.component.request.RequestProcessor;
import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.openadsdk.core.AdContext;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.listener.ReadyListener;

import java.lang.ref.WeakReference;

import app.strings.protect.runtime.codec.StringDecoder;

import org.json.JSONObject;

public class TimedCallHandler extends RequestProcessor<JSONObject, JSONObject> {
   private WeakReference<AdContext> adRef;
   private AdModel config;
   /**
    * Must be set before the callback can fire, because onReady reads it when posting. execute
    * assigns it before registering or invoking the callback.
    */
   private long delayMillis;
   private ReadyListener delayedCallback;

   public TimedCallHandler(AdContext ad, AdModel model) {
      this.adRef = new WeakReference<AdContext>(ad);
      this.config = model;
   }

   public static void register(Request2 request, AdContext ad, AdModel config) {
      request.setResponder(StringDecoder.decodeString(new byte[]{}, 247), new RequestProcessor.Factory() {
         @Override
         public RequestProcessor create() {
            return new TimedCallHandler(ad, config);
         }
      });
   }

   @Override
   public void execute(JSONObject request, HandlerContext context) throws Exception {
      AdContext ad = this.adRef.get();
      if (ad != null && request != null) {
         // Once the ad is ready, answers with an empty result after the requested delay.
         this.delayedCallback = new ReadyListener() {
            @Override
            public void onReady() {
               Handler handler = new Handler(Looper.getMainLooper());
               handler.postDelayed(new Runnable() {
                  @Override
                  public void run() {
                     try {
                        JSONObject meta = new JSONObject();
                        TimedCallHandler.this.succeed(meta);
                     } catch (Exception e) {
                        Logger2.e(StringDecoder.decodeString(new byte[]{}, 34), e.getMessage());
                     }
                  }
               }, TimedCallHandler.this.delayMillis);
            }
         };
         int timeout = request.optInt(StringDecoder.decodeString(new byte[]{}, 65), -1);
         // A missing or negative delay returns without calling succeed or abort, so this call gets
         // no answer.
         if (timeout < 0) {
            return;
         }

         this.delayMillis = (long)timeout;
         if (ad.getRenderState() == null || !ad.getRenderState().isReady()) {
            ad.addReadyListener(this.delayedCallback);
         } else {
            this.delayedCallback.onReady();
         }

      } else {
         // A collected ad or a null request ends the call through abort instead of a result.
         this.abort();
      }
   }

   @Override
   public void onCancel() {
   }
}
