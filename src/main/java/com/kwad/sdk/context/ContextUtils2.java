/*
 * Finds and caches the host Application and moves contexts between plain and SDK-wrapped forms,
 * using one of two wrapping schemes picked by ContextWrapperCompat.isEnabled(): DelegatedContext
 * through ContextWrapperCompat, or resource contexts through ContextUtils. Wrapping and unwrapping
 * return their input unchanged when the SDK status manager is not initialized or the config
 * service has context wrapping off. Otherwise they hand off to the chosen scheme and report a
 * caught exception when the result has an unexpected type. Layout inflation goes through
 * wrapContextIfNeed. The single static Application field is shared by getApplication2,
 * findApplication and setApplication.
 */
package com.kwad.sdk.context;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kwad.sdk.core.lifecycle.ActivityTracker;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.service.modules.ConfigService;
import com.kwad.sdk.utils.ReflectUtils;

import stringcipher.runtime.builder.core.StringBuilderUtil;
import stringcipher.runtime.decoder.core.impl.StringDecoder;

public final class ContextUtils2 {
    /**
     * Once non-null, findApplication returns it without any lookup. getApplication2 may overwrite
     * it with a wrapped instance, so later calls start from that wrapped value.
     */
    private static Application cachedApplication;

    /**
     * When it returns false, the callers that check it return their input context unchanged.
     */
    private static boolean isSdkAvailable() {
        if (!SdkStatusManager.getInstance().isInitialized()) {
            ServiceProvider.reportSdkCaughtException(new RuntimeException(
                    StringDecoder.decode(new byte[]{}, 188)));
            return false;
        }
        return true;
    }

    /**
     * 获取缓存的 Application，需要时按配置包装
     */
    public static Application getApplication2() {
        isSdkAvailable();

        Application context = findApplication();

        // The cast throws ClassCastException if the compat wrapper returns something that is not
        // an Application; otherwise the cache now holds the wrapped object.
        if (ContextWrapperCompat.isEnabled()) {
            cachedApplication = (Application) ContextWrapperCompat.wrapContextIfNeed(context);
        }

        return cachedApplication;
    }

    private static Application findApplication() {
        if (cachedApplication != null) {
            return cachedApplication;
        }
        Context context = ServiceProvider.getContext();

        if (context instanceof Application) {
            cachedApplication = (Application) context;
            return cachedApplication;
        }

        // ServiceProvider.getContext() must be non-null here, or this call throws
        // NullPointerException.
        Context applicationContext = context.getApplicationContext();
        if (applicationContext instanceof Application) {
            cachedApplication = (Application) applicationContext;
            return cachedApplication;
        }

        // The application context is not an Application, so it is stripped with the scheme that
        // matches its wrapper type.
        if (isDelegatedContext(applicationContext)) {
            context = ContextWrapperCompat.getApplicationSafe(applicationContext);
        } else if (ContextUtils.isResContext(applicationContext)) {
            context = ContextUtils.getApplicationSafe(applicationContext);
        } else {
            context = context.getApplicationContext();
        }

        if (context instanceof Application) {
            cachedApplication = (Application) context;
        } else {
            // The tracker's Application takes precedence over peeling the wrapper's base context.
            Application application = ActivityTracker.getInstance().getApplication();
            if (application != null) {
                cachedApplication = application;
            } else {
                // 用 base context 的 application 上下文，可能为 null
                if (context instanceof ContextWrapper) {
                    // Only one wrapper layer is removed; a base that is itself wrapped yields
                    // whatever its getApplicationContext returns.
                    context = ((ContextWrapper) context).getBaseContext();
                    context = context != null ? context.getApplicationContext() : null;
                    if (context instanceof Application) {
                        cachedApplication = (Application) context;
                    }
                }
            }
        }

        if (cachedApplication == null) {
            cachedApplication = findFallbackApplication();
        }
        // A non-Application, including null, is reported and turned into null, so the cache stays
        // empty and the next call repeats the whole search.
        cachedApplication = toApplication(cachedApplication);

        return cachedApplication;
    }

    /**
     * Makes two reflective static calls in turn and returns the first non-null result; the second
     * result may itself be null.
     */
    private static Application findFallbackApplication() {
        // 通过反射获取 Application
        Application application = (Application) ReflectUtils.callStaticMethod(
                com.stringcipher.decoder.support.StringDecoder.decodeString(new byte[]{}, 151),
                StringDecoder.decode(new byte[]{}, 105)
        );
        if (application != null) {
            return application;
        }

        application = (Application) ReflectUtils.callStaticMethod(
                StringDecoder.decode(new byte[]{}, 20),
                com.stringcipher.decoder.support.StringDecoder.decodeString(new byte[]{}, 229)
        );

        return application;
    }

    /**
     * The context is wrapped according to config before inflating, because it goes through
     * getLayoutInflater.
     */
    public static View inflateLayout(Context context, @LayoutRes int resource, @Nullable ViewGroup root, boolean attachToRoot) {
        LayoutInflater inflater = getLayoutInflater(context);
        return inflater.inflate(resource, root, attachToRoot);
    }

    private static boolean isDelegatedContext(Context context) {
        return context instanceof DelegatedContext;
    }

    /**
     * The inflater is taken from the context with one ContextWrapper layer removed, cloned onto
     * newContext, and then has the two reflected fields cleared.
     */
    public static LayoutInflater createInflater(Context context, Context newContext) {
        LayoutInflater inflater = LayoutInflater.from(getBaseContextOf(context)).cloneInContext(newContext);
        clearInflaterCache(inflater);
        return inflater;
    }

    /**
     * 剥开 sdk 添加的 wrapper 查找 activity，找不到时返回当前 activity，可能为 null
     *
     * @param context 用于查找 activity 的上下文
     */
    @Nullable
    public static Activity getActivity(@Nullable Context context) {
        // Search order: the context itself, then unwrapContext's result, then the tracker's
        // current activity. unwrapContext is a no-op when wrapping is off, so in that case only a
        // direct Activity or the tracker can match.
        if (context instanceof Activity) {
            return (Activity) context;
        }

        // 剥开查找
        context = unwrapContext(context);
        if (context instanceof Activity) {
            return (Activity) context;
        }

        context = ActivityTracker.getInstance().getCurrentActivity();

        // The tracker may return null, and casting null to Activity is allowed, so null is a
        // normal result.
        return (Activity) context;
    }

    /**
     * Under the compat scheme a wrapped result should be a DelegatedContext; otherwise it should
     * be a resource context. Any other type is reported with its class name, and the context is
     * returned unchanged in every case.
     */
    @NonNull
    private static Context reportUnexpectedWrapper(Context context) {
        if (ContextWrapperCompat.isEnabled() && !isDelegatedContext(context)) {
            boolean reportDetail = ServiceProvider.get(ConfigService.class).isReportDetailEnabled();
            StringBuilder builder = new StringBuilder(
                    com.stringcipher.decoder.support.StringDecoder.decodeString(new byte[]{}, 7))
                    .append(context.getClass().getName());
            ServiceProvider.reportSdkCaughtException(new RuntimeException(
                    StringBuilderUtil.appendDecodedToString(new byte[]{}, 198, builder, reportDetail)
            ));
        } else if (!ContextWrapperCompat.isEnabled()
                && !ContextUtils.isResContext(context)) {
            boolean reportDetail = ServiceProvider.get(ConfigService.class).isReportDetailEnabled();
            StringBuilder builder = new StringBuilder(
                    StringDecoder.decode(new byte[]{}, 190))
                    .append(context.getClass().getName());
            ServiceProvider.reportSdkCaughtException(new RuntimeException(
                    StringBuilderUtil.appendDecodedToString(new byte[]{}, 86, builder, reportDetail)
            ));
        }
        return context;
    }

    /**
     * Plain contexts and disabled configurations return at once. Otherwise the context is
     * unwrapped by the scheme its own type indicates, not the scheme currently enabled.
     */
    @NonNull
    public static Context unwrapContext(Context context) {
        if (!isSdkAvailable()) {
            return context;
        }
        // 未开启上下文包装，直接返回
        if (!ServiceProvider.get(ConfigService.class).isContextWrapEnabled()) {
            return context;
        }

        if (isPlainContext(context)) {
            return context;
        }

        Context res = isDelegatedContext(context) ?
                ContextWrapperCompat.unwrapContextIfNeed(context) : ContextUtils.unwrapContextIfNeed(context);
        // Returns the unwrapped result after checking that no wrapper remains.
        return reportWrappedContext(res);
    }

    /**
     * Does the opposite check from reportUnexpectedWrapper: it reports when the result is still a
     * resource or delegated context.
     */
    private static Context reportWrappedContext(Context context) {
        if (ContextUtils.isResContext(context) || context instanceof DelegatedContext) {
            boolean reportDetail = ServiceProvider.get(ConfigService.class).isReportDetailEnabled();
            StringBuilder builder = new StringBuilder(
                    com.stringcipher.decoder.support.StringDecoder.decodeString(new byte[]{}, 87))
                    .append(context.getClass().getName());
            ServiceProvider.reportSdkCaughtException(new RuntimeException(
                    StringBuilderUtil.appendDecodedToString(new byte[]{}, 51, builder, reportDetail)
            ));
        }

        return context;
    }

    /**
     * For a null context the ternary gives a null String, and StringBuilder.append writes it as
     * "null". The report ends with the current wrap flag, and the method returns null.
     */
    private static Application toApplication(Context context) {
        if (context instanceof Application) {
            return (Application) context;
        }

        boolean reportDetail = ServiceProvider.get(ConfigService.class).isReportDetailEnabled();
        StringBuilder builder = new StringBuilder(StringDecoder.decode(new byte[]{}, 145));
        builder.append(context != null ? context.getClass().getName() : null);
        StringBuilderUtil.appendDecoded(new byte[]{}, 69, builder, reportDetail);
        builder.append(com.stringcipher.decoder.support.StringDecoder.decodeString(new byte[]{}, 195))
                .append(ServiceProvider.get(ConfigService.class).isContextWrapEnabled());
        ServiceProvider.reportSdkCaughtException(new RuntimeException(builder.toString()));

        return null;
    }

    /**
     * True only when the context is neither a DelegatedContext nor a resource context.
     */
    public static boolean isPlainContext(Context context) {
        return !isDelegatedContext(context) && !ContextUtils.isResContext(context);
    }

    /**
     * Strips at most six rounds: one before the loop and five inside it, each removing a resource
     * layer and then a delegated layer. Example: Delegated(Res(Delegated(plain))) is still wrapped
     * after the first round, and loop pass 0 reaches plain and returns it.
     */
    public static Context unwrapToBase(Context context) {
        try {
            // 资源上下文和代理上下文都尝试提取
            if (ContextUtils.isResContext(context)) {
                context = ContextUtils.unwrapResContext(context);
            }
            if (context instanceof DelegatedContext) {
                context = ((DelegatedContext) context).getDelegatedContext();
            }

            if (isPlainContext(context)) {
                return context;
            }

            // 最多再剥 5 层
            for (int i = 0; i < 5; ++i) {
                if (ContextUtils.isResContext(context)) {
                    context = ContextUtils.unwrapResContext(context);
                }
                if (context instanceof DelegatedContext) {
                    context = ((DelegatedContext) context).getDelegatedContext();
                }

                if (isPlainContext(context)) {
                    return context;
                }
            }
        } catch (Throwable tr) {
            ServiceProvider.reportSdkCaughtException(tr);
        }

        // Reached when six rounds are not enough, so the result may still be wrapped.
        return context;
    }

    public static LayoutInflater getLayoutInflater(Context context) {
        // The variable holds the wrapped result, not an unwrapped one.
        Context unWrapContext = wrapContextIfNeed(context);
        // Only resource-context inflaters get their two reflected fields cleared; others are
        // returned as LayoutInflater.from gives them.
        if (ContextUtils.isResContext(unWrapContext)) {
            LayoutInflater inflater = LayoutInflater.from(unWrapContext);
            clearInflaterCache(inflater);
            return inflater;
        }
        return LayoutInflater.from(unWrapContext);

    }

    private static Context getBaseContextOf(Context context) {
        // Removes exactly one layer; an Activity is a ContextWrapper, so its base context is
        // returned.
        if (context instanceof ContextWrapper) {
            return ((ContextWrapper) context).getBaseContext();
        } else {
            return context;
        }
    }

    public static int getThemeResId(Context context) {
        // The framework wrapper is checked first and read by reflection. A null field value gives
        // 0, and a non-Integer value would fail the unboxing cast.
        if (context instanceof ContextThemeWrapper) {
            Object themeResId = ReflectUtils.getField(context,
                    com.stringcipher.decoder.support.StringDecoder.decodeString(new byte[]{}, 16),
                    com.stringcipher.decoder.support.StringDecoder.decodeString(new byte[]{}, 34)
            );
            if (themeResId == null) {
                return 0;
            } else {
                return (int) themeResId;
            }
        } else if (context instanceof androidx.appcompat.view.ContextThemeWrapper) {
            // The AppCompat wrapper exposes the id through a public getter, so no reflection is
            // needed.
            return ((androidx.appcompat.view.ContextThemeWrapper) context).getThemeResId();
        }
        return 0;
    }

    /**
     * Same wrapping path as inflateLayout, using the two-argument inflate overload.
     */
    public static View inflate(Context context, @LayoutRes int resource, @Nullable ViewGroup root) {
        return getLayoutInflater(context).inflate(resource, root);
    }

    public static void onActivityDestroy(Activity activity) {
        // Forwards the destroyed activity to ContextUtils.
        ContextUtils.onDestroy(activity);
    }

    public static void putBooleanPref(Context context, boolean val) {
        try {
            // Writes asynchronously with apply() under a fixed private preferences file and key;
            // any failure is logged and never reaches the caller.
            context.getSharedPreferences(StringDecoder.decode(new byte[]{}, 19), Context.MODE_PRIVATE).edit().putBoolean(
                    StringDecoder.decode(new byte[]{}, 56),val
            ).apply();
        } catch (Throwable tr) {
            Logger2.printStackTrace(tr);
        }
    }

    /**
     * 按配置包装上下文
     *
     * @param context 需要包装的上下文
     * @return 包装后的上下文
     */
    @NonNull
    public static Context wrapContextIfNeed(Context context) {
        if (!isSdkAvailable()) {
            return context;
        }

        if (!ServiceProvider.get(ConfigService.class).isContextWrapEnabled()) {
            return context;
        }

        Context res;
        // The scheme chosen here must match what reportUnexpectedWrapper expects, because it
        // checks the result against the same flag.
        if (ContextWrapperCompat.isEnabled()) {
            res = ContextWrapperCompat.wrapContextIfNeed(context);
        } else {
            res = ContextUtils.wrapContextIfNeed(context);
        }

        // Always returns the wrapped context, even when it is reported.
        return reportUnexpectedWrapper(res);
    }

    public static void setApplication(Application application) {
        // Sets the cache only when it is empty and never replaces an Application found or set
        // earlier.
        if (cachedApplication == null) {
            cachedApplication = application;
        }
    }

    /**
     * Sets two fields, named by decoded strings, to null on the given inflater by reflection.
     */
    private static void clearInflaterCache(LayoutInflater inflater) {
        ReflectUtils.setField(
                inflater,
                StringDecoder.decode(new byte[]{}, 4),
                null
        );
        ReflectUtils.setField(
                inflater,
                StringDecoder.decode(new byte[]{}, 19),
                null
        );
    }
}
