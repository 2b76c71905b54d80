// Stand-in for the ad SDK's activity launcher (com.bytedance.sdk.component.utils.IntentUtils): starts an intent and tells the caller how it went.
package com.bytedance.sdk.component.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public final class IntentUtils {

    public interface Callback {
        void onSuccess();

        void onFailure(Throwable error);
    }

    /** The same callback under the launch-event names. */
    public interface StartCallback extends Callback {
        void onStarted();

        void onStartFailed(Throwable error);

        @Override
        default void onSuccess() {
            onStarted();
        }

        @Override
        default void onFailure(Throwable error) {
            onStartFailed(error);
        }
    }

    private IntentUtils() {
    }

    /** Starts intent; from a context that is not an activity it adds FLAG_ACTIVITY_NEW_TASK. Answers whether it started. */
    public static boolean startActivity(Context context, Intent intent, boolean newTask) {
        return startActivity(context, intent, (Callback) null, newTask);
    }

    public static boolean startActivity(Context context, Intent intent, Callback callback) {
        return startActivity(context, intent, callback, false);
    }

    public static boolean startActivity(Context context, Intent intent, Callback callback, boolean newTask) {
        if (context == null || intent == null) {
            if (callback != null) {
                callback.onFailure(new IllegalArgumentException("no context or intent"));
            }
            return false;
        }
        try {
            if (newTask || !(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
            if (callback != null) {
                callback.onSuccess();
            }
            return true;
        } catch (Throwable t) {
            if (callback != null) {
                callback.onFailure(t);
            }
            return false;
        }
    }
}
