/*
 * Stateless Application.ActivityLifecycleCallbacks implementation; every lifecycle event is
 * handled by a native method. It receives events only after being registered on an Application
 * through registerActivityLifecycleCallbacks.
 */
package com.module.sdk.init;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.support.util.I6573;

public final class ActivityLifecycleListener implements Application.ActivityLifecycleCallbacks {
   static {
      I6573.classes3Init0(223);
   }

   public ActivityLifecycleListener() {
   }

   @Override
   public native void onActivityStarted(Activity activity);

   @Override
   public native void onActivityPaused(Activity activity);

   @Override
   public native void onActivityDestroyed(Activity activity);

   @Override
   public native void onActivityResumed(Activity activity);

   /**
    * savedInstanceState is null when the activity starts fresh and non-null when it is being
    * recreated from saved state.
    */
   @Override
   public native void onActivityCreated(Activity activity, Bundle savedInstanceState);

   /**
    * outState is the bundle the platform will later hand back as savedInstanceState.
    */
   @Override
   public native void onActivitySaveInstanceState(Activity activity, Bundle outState);

   @Override
   public native void onActivityStopped(Activity activity);
}
