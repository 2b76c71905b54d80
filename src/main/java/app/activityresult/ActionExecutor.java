/*
 * Dispatches a click according to the action config's type. Type 1 starts an activity, 2 creates a
 * fragment and 3 creates a view, each stored on the shared request builder; 4 runs a link handler
 * on a chosen thread, and any other type does nothing. Types 2 and 3, and type 4 without a
 * handler, finish the request right away through RequestManager. The activity path either finishes
 * the request or leaves it open for DelayedExecutor.
 */
package app.activityresult;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import app.router.core.action.ActionConfig;
import app.router.core.registry.ObjectFactory;
import app.sdk.support.activityresult.AdOwner;
import app.support.util.AsyncHelper;
import app.support.util.Logger2;
import app.support.strings.codec.TextDecoder;
import com.stringcodec.runtime.text.StringDecoder;

public class ActionExecutor {
    /**
     * Logs the click, then switches on actionConfig.type. For types 2 and 3 an extras boolean that
     * defaults to true can skip creation, and the request still finishes without anything
     * attached.
     */
    public static void execute(ClickConfig config, ActionConfig actionConfig, RequestBuilder requestBuilder, FallbackHandler fallbackHandler) {
        Logger2.DebugLog.debug(StringDecoder.decodeString(new byte[]{}, 49), config.id, actionConfig.trackingName());
        switch (actionConfig.type) {
            case 1:
                startActivity(config, actionConfig, requestBuilder, fallbackHandler);
                break;
            case 2:
                if (config.extras.getBoolean(StringDecoder.decodeString(new byte[]{}, 225), true)) {
                    ObjectFactory factory = actionConfig.factory;
                    // The factory gets a null context for fragments. With no factory, or a result
                    // that is not a Fragment, requestBuilder.fragment is left unchanged.
                    Object created = factory != null ? factory.create(null) : null;
                    if (created instanceof Fragment) {
                        Fragment fragment = (Fragment) created;
                        requestBuilder.fragment = fragment;
                        // The click's extras reach the fragment as its arguments.
                        fragment.setArguments(config.extras);
                    }
                }
                RequestManager.finishRequest(config, StringDecoder.decodeString(new byte[]{}, 41));
                break;
            case 3:
                if (config.extras.getBoolean(TextDecoder.decode(new byte[]{}, 65), true)) {
                    ObjectFactory factory = actionConfig.factory;
                    // Views need a context, so here the factory gets the click's context, unlike
                    // in the fragment case.
                    Object created = factory != null ? factory.create(config.getContext()) : null;
                    if (created instanceof View) {
                        View view = (View) created;
                        requestBuilder.view = view;
                        // A View has no arguments bundle, so the extras are stored as its tag.
                        view.setTag(config.extras);
                    }
                }
                RequestManager.finishRequest(config, TextDecoder.decode(new byte[]{}, 190));
                return;
            case 4:
                ObjectFactory factory = actionConfig.factory;
                // The cast expects a type-4 factory to produce a LinkHandler; any other non-null
                // object throws ClassCastException here.
                LinkHandler linkHandler = (LinkHandler) (factory != null ? factory.create(null) : null);
                if (linkHandler != null) {
                    int threadMode = actionConfig.threadMode;
                    HandlerTask handlerTask = new HandlerTask(actionConfig, config, linkHandler, requestBuilder, fallbackHandler);
                    // 1: main thread, 2: background (offloaded when on the main thread), otherwise run inline
                    if (threadMode == 1) {
                        AsyncHelper.runOnMainThread(handlerTask);
                        return;
                    } else if (threadMode != 2) {
                        handlerTask.run();
                        return;
                    } else {
                        // A thread whose name contains a decoded marker is offloaded like the main
                        // thread; any other thread already counts as background, so the task runs
                        // inline.
                        if (Thread.currentThread() == Looper.getMainLooper().getThread() || Thread.currentThread().getName().contains(StringDecoder.decodeString(new byte[]{}, 231))) {
                            AsyncHelper.executor.submit(handlerTask);
                            return;
                        } else {
                            handlerTask.run();
                            return;
                        }
                    }
                } else {
                    // With no handler there is nothing to run, so the request ends here.
                    RequestManager.finishRequest(config, TextDecoder.decode(new byte[]{}, 234));
                    return;
                }
            default:
                return;
        }
    }

    /**
     * Builds or reuses the intent, applies the click's flags and extras, picks one of three ways
     * to start, and then either finishes the request or hands it to DelayedExecutor.
     */
    private static void startActivity(ClickConfig config, ActionConfig actionConfig, RequestBuilder requestBuilder, FallbackHandler fallbackHandler) {
        Context context = config.getContext();
        Intent intent = actionConfig.intent;
        // A preset intent is used as it is; otherwise a new one is aimed at targetClass.
        if (intent == null) {
            intent = new Intent();
            Class<?> cls = actionConfig.targetClass;
            if (cls != null) {
                intent.setClass(context, cls);
            } else {
                intent.setClassName(context, null);
            }
        }
        // Flags from extras replace the intent's flags. NEW_TASK is added afterwards, so it
        // survives that replacement.
        if (config.extras.containsKey(TextDecoder.decode(new byte[]{}, 128))) {
            intent.setFlags(config.extras.getInt(TextDecoder.decode(new byte[]{}, 161)));
        }
        // FLAG_ACTIVITY_NEW_TASK is required when not started from an Activity
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // The click id goes in before the extras, so an extras entry under the same key would
        // overwrite it.
        intent.putExtra(StringDecoder.decodeString(new byte[]{}, 195), config.id);
        intent.putExtras(config.extras);
        boolean hasRequestCode = config.extras.containsKey(TextDecoder.decode(new byte[]{}, 148));
        // When extras hold no request code, 1024 is used. For example, a ResultCallback handler
        // with no code in extras still starts for a result with code 1024.
        int requestCode = hasRequestCode ? config.extras.getInt(StringDecoder.decodeString(new byte[]{}, 86)) : 1024;
        // An Activity with a ResultCallback goes through AdOwner so that the callback gets the
        // result. An Activity with an explicit code uses startActivityForResult. Anything else,
        // including a non-Activity context, gets a plain start.
        if ((context instanceof Activity) && fallbackHandler instanceof FallbackHandler.ResultCallback) {
            Activity activity = (Activity) context;
            AdOwner.startActivityForResult(activity, intent, requestCode, (FallbackHandler.ResultCallback) fallbackHandler);
        } else if ((context instanceof Activity) && hasRequestCode) {
            // The options bundle is read back from the intent's extras, so it comes from the click
            // extras copied in above.
            ActivityCompat.startActivityForResult((Activity) context, intent, requestCode, intent.getBundleExtra(StringDecoder.decodeString(new byte[]{}, 33)));
        } else {
            ContextCompat.startActivity(context, intent, intent.getBundleExtra(TextDecoder.decode(new byte[]{}, 235)));
        }
        int[] intArray = config.extras.getIntArray(TextDecoder.decode(new byte[]{}, 94));
        // The transition applies only to an Activity context and an array of exactly two entries,
        // used as the enter and exit animations.
        if ((context instanceof Activity) && intArray != null && intArray.length == 2) {
            ((Activity) context).overridePendingTransition(intArray[0], intArray[1]);
        }
        // With result tracking on and a handler present, the request stays open and goes to
        // DelayedExecutor, which schedules only when config.delay is positive; otherwise it
        // finishes now.
        if (actionConfig.trackResult && fallbackHandler != null) {
            Logger2.DebugLog.warn(TextDecoder.decode(new byte[]{}, 171), config.id);
            DelayedExecutor.scheduleDelayed(config);
        } else {
            RequestManager.finishRequest(config, TextDecoder.decode(new byte[]{}, 98));
        }
    }
}
