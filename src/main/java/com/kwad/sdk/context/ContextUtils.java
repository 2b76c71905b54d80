/*
 * Converts between SDK-wrapped ResContext instances and the host contexts they delegate to.
 * unwrapContextIfNeed removes one wrapper, and if another remains, it keeps unwrapping for up to
 * ten more levels, reporting one RuntimeException to the exception collector on the first extra
 * level. getApplicationSafe builds on it to reach an Application, while wrapping and destroy are
 * passed to Wrapper.
 */
package com.kwad.sdk.context;

import android.app.Application;
import android.content.Context;

import com.kwad.sdk.api.core.ResContext;
import com.kwad.sdk.api.loader.Wrapper;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.service.api.ConfigService;
import com.kwad.sdk.service.api.ExceptionCollector;

import strprotect.runtime.builder.core.StringBuilderUtil;
import strprotect.runtime.decoder.core.impl.StringDecoder;

public final class ContextUtils {

    public static Context unwrapResContext(Context context) {
        // Casts without checking, so a non-ResContext throws ClassCastException; callers test
        // isResContext first.
        return ((ResContext) context).getDelegatedContext();
    }

    public static boolean isResContext(Context context) {
        return context instanceof ResContext;
    }

    public static Context getApplicationSafe(Context context) {
        context = unwrapContextIfNeed(context);

        context = context.getApplicationContext();
        if (context instanceof Application) {
            return context;
        }
        // Bounded to ten attempts, so a chain that never yields an Application ends by returning
        // the last context reached instead of looping.
        for (int i = 0; i < 10; i++) {
            context = context.getApplicationContext();
            if (context instanceof Application) {
                return context;
            }
            if (isResContext(context)) {
                context = unwrapResContext(context);
            }
        }
        return context;
    }

    public static void onDestroy(Context context) {
        Wrapper.onDestroy(context);
    }


    //解除包装
    public static Context unwrapContextIfNeed(Context context) {
        if (isResContext(context)) {
            //包装过的才解除
            context = unwrapResContext(context);
        }
        if (!isResContext(context)) {
            return context;
        }
        //逐级查找
        RuntimeException exceptionOnce = null;
        // A wrapper nested inside a wrapper is unexpected, so the exception is built and reported
        // only on the first pass; its message includes the wrapper's class name.
        for (int i = 0; i < 10; i++) {
            if (exceptionOnce == null) {
                boolean debug = ServiceProvider.get(ConfigService.class).isDebug();
                exceptionOnce = new RuntimeException(
              StringBuilderUtil.decodeAppend(new byte[]{}, 203,
                      new StringBuilder(StringDecoder.decode(new byte[]{}, 109)).append(context.getClass().getName()), debug));
                ServiceProvider.get(ExceptionCollector.class).gatherException(exceptionOnce);
            }
            context = unwrapResContext(context);
            if (!isResContext(context)) {
                return context;
            }
        }
        // Reached only when nesting runs deeper than the loop allows; the returned context may
        // still be a ResContext.
        return context;
    }

    //包装启用
    public static Context wrapContextIfNeed(Context context) {
        return Wrapper.wrapContextIfNeed(context);
    }

}
