/*
 * ResultCallback that keeps a ConfigStore.BoolCallback and handles each oO0Ooo call, which carries
 * an ItemConfig and a ConfigEntry, in native code.
 */
package com.quararo.config.callback;

import android.support.util.I6573;

import com.config.store.manager.ConfigStore;

import app.settings.store.callback.ResultCallback;
import app.settings.store.ConfigEntry;
import app.settings.store.ItemConfig;

public class ActionCallback implements ResultCallback {
   /**
    * Only the callback is stored in this field; the constructor does not assign the ConfigStore
    * argument to any field.
    */
   public final ConfigStore.BoolCallback listener;

   static {
      I6573.classes4Init0(337);
   }

   public ActionCallback(ConfigStore store, ConfigStore.BoolCallback callback) {
      this.listener = callback;
   }

   @Override
   public native void oO0Ooo(ItemConfig item, ConfigEntry entry);
}
