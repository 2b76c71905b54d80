/*
 * PendingIntentProvider subclass with no state whose String and int overrides are both native.
 */
package com.service.info.provider;

import android.support.util.I6573;

import app.binding.base.intent.PendingIntentProvider;

public final class ServiceInfo extends PendingIntentProvider {
   static {
      I6573.classes3Init0(654);
   }

   public ServiceInfo() {
   }

   @Override
   public native String O000();

   @Override
   public native int oO0OO();
}
