/*
 * Declares a routing contract with two methods that take a Context and an Intent and return an
 * int, a Class lookup, a boolean query and a call that reports a Boolean through a Callback. It
 * also declares a nested implementation and a static helper class, and every method body in both
 * of them is native.
 */
package app.featureflags.model;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.util.I6573;

import app.common.util.callback.Callback;

public interface ActivityRouter {

    class ActivityRouterImpl implements ActivityRouter {

        static {
            I6573.classes3Init0(742);
        }

        @Override
        public native int O000(Context context, Intent intent);

        @Override
        public native int oO0OO(Context context, Intent intent);

        /**
         * This covariant override narrows the interface's Class<?> return to Class<Activity>, so
         * callers that hold ActivityRouterImpl get an Activity class without a cast.
         */
        @Override
        public native Class<Activity> oO0Ooo();

        @Override
        public native boolean oo0ooOoo();

        @Override
        public native void ooOo0oo0(Context context, Callback<Boolean> callback);
    }

    Class<?> oO0Ooo();

    int O000(Context context, Intent intent);

    int oO0OO(Context context, Intent intent);

    boolean oo0ooOoo();

    void ooOo0oo0(Context context, Callback<Boolean> callback);

    final class ActivityRouterHelper {

        static {
            I6573.classes3Init0(1010);
        }

        /**
         * Both helper methods are static and take the router as their first argument, so they work
         * on any ActivityRouter passed in, not only ActivityRouterImpl.
         */
        public static native void ooOo0oo0(ActivityRouter activityRouter,
                                           Context context,
                                           Callback<Boolean> callback);

        public static native boolean oO0Ooo(ActivityRouter activityRouter);

    }
}
