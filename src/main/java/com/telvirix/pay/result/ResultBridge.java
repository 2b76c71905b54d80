/*
 * GameSdk.ItemCallback that keeps a PayManager supplied at construction and receives
 * DownloadSettings in its native oO0Ooo method.
 */
package com.telvirix.pay.result;

import android.support.util.I6573;

import com.download.settings.model.DownloadSettings;
import com.sdk.game.core.GameSdk;
import com.app.pay.PayManager;

public class ResultBridge implements GameSdk.ItemCallback {
   /**
    * Despite its name, this field holds the PayManager passed to the constructor.
    */
   public final PayManager pluginInfo;

   static {
      I6573.classes4Init0(224);
   }

   public ResultBridge(PayManager manager) {
      this.pluginInfo = manager;
   }

   @Override
   public native void oO0Ooo(DownloadSettings settings);
}
