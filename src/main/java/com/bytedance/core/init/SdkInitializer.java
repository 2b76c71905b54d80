/*
 * Starts the SDK a single time. The six-argument init checks its inputs and switches to the
 * application context. It then sets up SdkRuntime and the collectors, may install a crash listener
 * and records its flags. Last, it posts crash-monitor, reporter and optional ANR-monitor startup
 * to the ThreadHolder handler. The shorter init overloads only fill in defaults and forward to it.
 * Once initialized is true, later init calls return at once, and the static helpers below work
 * through SdkRuntime's session or the same handler.
 */
package com.bytedance.core.init;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import com.bytedance.vf.device.Listener;
import com.bytedance.vf.device.ReportHelper;
import com.bytedance.vf.s.crash.ContextProvider;
import com.bytedance.vf.s.crash.CrashHandler;
import com.bytedance.vf.database.CrashMonitor;
import com.bytedance.diagnostics.ProcessMemoryInfo;
import com.bytedance.info.ThreadHolder;
import com.bytedance.info.collect.CollectorFactory;
import com.bytedance.anr.monitor.AnrMonitor;
import com.bytedance.vf.report.Reporter;
import com.cipher.strings.decode.StringCipher;

import java.util.Map;

/**
 * 初始化工具
 */
public final class SdkInitializer {

    /**
     * Set at the end of a completed init and never cleared here, so every later init call returns
     * immediately.
     */
    private static boolean initialized;
    /**
     * Set when either exception or slice crash handling was requested.
     */
    private static boolean crashEnabled;
    private static boolean multiProcess;
    /**
     * Read by the posted startup task when it runs, not at post time; it holds the anr argument
     * written just before posting.
     */
    private static boolean autoTrack;

    public static synchronized void init(@NonNull final Context context, @NonNull AppConfig config,
                                         boolean crash, boolean crossProcess) {
        // Forwards with anr false, so this overload never starts the ANR monitor.
        init(context, config, crash, false, crossProcess);
    }

    public static synchronized void init(@NonNull final Context context, @NonNull AppConfig config,
                                         boolean crash, boolean anr, boolean crossProcess) {
        // Passes crash for both exception and sliceCrash, so one flag turns on both kinds of crash
        // handling.
        init(context, config, crash, crash, anr, crossProcess);
    }

    /**
     * init sdk
     *
     * @param context 非 Application 时使用其 ApplicationContext
     * @param config 传入 config信息
     */
    public static synchronized void init(@NonNull Context context, @NonNull AppConfig config,
                                         boolean exception, boolean sliceCrash, boolean anr, boolean crossProcess) {
        // All three init overloads are synchronized, so concurrent callers run one after another
        // and two threads cannot both pass this check.
        if (initialized) {
            return;
        }
        if (context == null) {
            throw new IllegalArgumentException(StringCipher.decode(new byte[]{}, 167));
        }
        if (config == null) {
            throw new IllegalArgumentException(StringCipher.decode(new byte[]{}, 119));
        }
        // A non-Application context is replaced so that the context stored statically and captured
        // by the background task is the application one, not a short-lived component.
        if (!(context instanceof Application)) {
            context = context.getApplicationContext();
        }

        // Returning here leaves initialized false, so a later call runs these checks again.
        if (ProcessMemoryInfo.isSupported(context)) {
            return;
        }

        // SdkRuntime is set up first because it stores the context and start time that its getters
        // return to other classes.
        SdkRuntime.init(context, config);
        CollectorFactory.init(context);

        // The CrashHandler singleton is fetched when either flag is set, but the ContextProvider
        // listener is installed only when exception is true; sliceCrash alone just marks
        // crashEnabled.
        if (exception || sliceCrash) {
            CrashHandler crash = CrashHandler.getInstance();
            if (exception) {
                crash.setCrashListener(new ContextProvider(context));
            }
            crashEnabled = true;
        }

        multiProcess = crossProcess;
        initialized = true;
        autoTrack = anr;

        final Context appContext = context;
        // The remaining startup runs later on the ThreadHolder handler, so init returns before the
        // crash monitor, reporter and ANR monitor are started.
        ThreadHolder.getHandler().post(new Runnable() {
            @Override
            public void run() {
                CrashMonitor.getInstance().init(appContext);
                Reporter.init(appContext);
                if (autoTrack) {
                    new AnrMonitor(appContext).start();
                }
            }
        });
    }


    public static void setParamProvider(ExceptionFilter exceptionFilter) {
        // Works before init too, because the session is created in SdkRuntime's static
        // initializer.
        SdkRuntime.getSession().setExceptionFilter(exceptionFilter);
    }

    public static void addCustomParams(Map<? extends String, ? extends String> map) {
        // Null or empty maps are ignored, so the session is only touched when there is something
        // to add.
        if (map == null || map.isEmpty()) {
            return;
        }
        SdkRuntime.getSession().addCustomParams(map);
    }

    /**
     * 注册回调
     *
     * @param listener 回调监听
     */
    public static void registerListener(final Listener listener){
        // The upload runs asynchronously on the same handler as init's startup task, after any
        // tasks already queued there.
        ThreadHolder.getHandler().post(new Runnable() {
            @Override
            public void run() {
                ReportHelper.upload(listener);
            }
        });
    }
}
