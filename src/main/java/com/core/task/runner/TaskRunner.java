/*
 * Runnable that carries a ConfigStore, a string key and an IntCallback, all fixed at construction.
 * Its native run works on them when the runnable executes, on whichever thread runs it.
 */
package com.core.task.runner;

import android.support.util.I6573;

import com.config.store.manager.ConfigStore;

import app.settings.store.callback.IntCallback;

public class TaskRunner implements Runnable {
   public final ConfigStore handler;
   /**
    * The key is stored as given; nothing here checks it for null or empty.
    */
   public final String key;
   public final IntCallback callback;

   static {
      I6573.classes4Init0(322);
   }

   public TaskRunner(ConfigStore store, String key, IntCallback callback) {
      this.handler = store;
      this.key = key;
      this.callback = callback;
   }

   @Override
   public native void run();
}
