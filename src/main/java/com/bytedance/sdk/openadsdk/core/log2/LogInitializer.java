/*
 * Turns a LogConfig into a running log service: the first startLogging call builds a JSON setup
 * from the config and plugin directories and passes it to AdLog.reportJson. A shared volatile flag
 * records success; once it is set, later startLogging calls stop doing setup and instead either
 * restart logging or adjust the level and schedule a close. The static log wrappers pass messages
 * on only after setup has succeeded, so anything logged earlier is dropped. Closing runs on a
 * background executor rather than on the caller's thread.
 */
package com.bytedance.sdk.openadsdk.core.log2;

import android.content.Context;

import com.OOoO.ooO.oo.oO;
import com.bytedance.sdk.component.executor.NamedRunnable;
import com.bytedance.sdk.component.executor.TaskExecutor;
import com.bytedance.sdk.component.utils.ContextChecker;
import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.component.utils.MainHandler;
import com.bytedance.sdk.openadsdk.api.plugin.PluginDirs;
import com.bytedance.sdk.openadsdk.core.AdConfigManager;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.tools.LogAdapter;

import oo0ooOoo.ooooo000.ooOo0oo0.oO0Ooo.oO0Ooo.oO0Ooo;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 框架日志初始化类
 */
public class LogInitializer {

    /**
     * Set only after reportJson succeeds; it is what sends startLogging into its second branch and
     * unlocks every log wrapper below.
     */
    private static volatile boolean initialized = false;

    private static void initLogger(Context context, LogConfig config) {
        // Setup is skipped, with the flag left false, when the config is null, a sink already
        // exists, the SDK context is not available, or logging is disabled. A later call with a
        // usable config can therefore still succeed.
        if (config == null) return;

        if (LogAdapter.logSink != null) return;

        if (!ContextChecker.isAvailable(SdkContext.getContext())) return;

        //日志不开启
        if (!config.isEnabled()) {
            return;
        }

        int maxSize = config.getMaxSize();

        int timeout = config.getTimeout();

        int retryCount = config.getRetryCount();

        // Both directories come from the context passed in, not the SDK context checked above, and
        // form the path values in the setup JSON.
        String ctsDirPath = PluginDirs.getCtsDir(context).getPath();

        String ugenoDirPath = PluginDirs.getUgenoDir(context).toString();

        try {

            JSONObject logConfig = new JSONObject();

            logConfig.putOpt(oO.oO0Ooo(new byte[]{}, 18), ctsDirPath + oO.oO0Ooo(new byte[]{}, 34));
            logConfig.putOpt(oO0Ooo.oO0Ooo(new byte[]{}, 53), ugenoDirPath + oO0Ooo.oO0Ooo(new byte[]{}, 74));
            logConfig.putOpt(oO.oO0Ooo(new byte[]{}, 53), true);
            logConfig.putOpt(oO.oO0Ooo(new byte[]{}, 59), true);
            logConfig.putOpt(oO.oO0Ooo(new byte[]{}, 129), maxSize);
            logConfig.putOpt(oO.oO0Ooo(new byte[]{}, 186), timeout);
            logConfig.putOpt(oO.oO0Ooo(new byte[]{}, 16), retryCount * 1024  * 1024);
            // Fixed at 2 * 1024 * 1024, which is 2097152, and not taken from the config.
            logConfig.putOpt(oO.oO0Ooo(new byte[]{}, 157), 2 * 1024  * 1024);
            logConfig.putOpt(oO0Ooo.oO0Ooo(new byte[]{}, 119), true);

            // Only on success is the printer switched to AdLogPrinter, a start event with the app
            // id written and the flag raised. The flush comes last so those first entries are
            // pushed out.
            boolean ok = AdLog.reportJson(context, logConfig);

            if (ok) {
                Logger2.setPrinter(new AdLogPrinter());
                AdLog.logEvent(context, oO0Ooo.oO0Ooo(new byte[]{}, 74), AdConfigManager.getInstance().getAppId());
                AdLog.logMessage(oO0Ooo.oO0Ooo(new byte[]{}, 209));
                initialized = true;
                AdLog.logFlush();
            } else {
                Logger2.error(oO0Ooo.oO0Ooo(new byte[]{}, 3), oO.oO0Ooo(new byte[]{}, 0));
            }

        } catch (JSONException e) {
            // putOpt throws only on a non-finite number, so this path leaves the flag false and
            // lets a later call try again.
            Logger2.error(oO0Ooo.oO0Ooo(new byte[]{}, 185), oO.oO0Ooo(new byte[]{}, 52) + e.getMessage());
        }
    }

    /**
     * 关闭日志
     */
    private static void scheduleClose() {
        // Runs the close on TaskExecutor so the caller, including the main-thread callback below,
        // does not block on the close work.
        TaskExecutor.execute(new NamedRunnable(oO.oO0Ooo(new byte[]{}, 125)) {
            @Override
            public void run() {
                AdLog.logClose();
            }
        });
    }

    /**
     * 启动日志
     * @param config 日志配置
     */
    public static void startLogging(LogConfig config) {
        // Before setup, every call goes to initLogger. Afterwards, a null or disabled config calls
        // logStart, while an enabled one sets the log level from the config and posts stopLogging
        // on the main handler after 5000 ms.
        if (!initialized) {
            initLogger(SdkContext.getContext(),config);
        } else {
            if (config == null || !config.isEnabled()) {
                AdLog.logStart();
            } else {
                AdLog.setLogLevel(config.getMaxSize());
                MainHandler.getHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        stopLogging();
                    }
                }, 5000);
            }
        }
    }

    /**
     * 停止日志
     */
    public static void stopLogging() {
        scheduleClose();
    }

    /**
     * 写SDK相关日志
     */
    public static void logDebug(String tag, String message) {
        // Drops the message until setup has succeeded, even if AdLog already has a service; the
        // wrappers below follow the same rule.
        if (!initialized) return;
        AdLog.logDebug(tag, message);
    }

    /**
     * 写SDK相关日志
     */
    public static void logInfo(String tag, String message) {
        if (!initialized) return;
        AdLog.logInfo(tag, message);
    }

    /**
     * 写SDK相关日志
     */
    public static void logWarn(String tag, String message) {
        if (!initialized) return;
        AdLog.logWarn(tag, message);
    }

    /**
     * 写SDK相关日志
     */
    public static void logError(String tag, String message,Throwable th) {
        if (!initialized) return;
        AdLog.logError(tag, message, th);
    }

    /**
     * 写SDK相关日志
     */
    public static void logVerbose(String tag, String message) {
        if (!initialized) return;
        AdLog.logVerbose(tag, message);
    }

    /**
     * 写SDK相关日志
     */
    public static void logException(String tag, String message, Throwable th) {
        if (!initialized) return;
        AdLog.logException(tag, message, th);
    }

    /**
     * 写SDK相关日志
     */
    public static void logThrowable(String tag, Throwable th) {
        if (!initialized) return;
        AdLog.logThrowable(tag, th);
    }

}
