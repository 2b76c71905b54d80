/*
 * Static front door to a logging service that is looked up once from the service registry and
 * cached in a shared field. Each public method fetches that service and quietly does nothing when
 * none is registered, so callers never need their own null checks. reportJson hands a JSON setup
 * object to the service's init, and logConfig routes a parsed LogConfig into LogInitializer, which
 * drives setup and shutdown. The remaining methods pass messages, events and lifecycle calls
 * straight through.
 */
package com.bytedance.sdk.openadsdk.core.log2;

import android.content.Context;

import com.bytedance.sdk.openadsdk.core.ServiceRegistry;

import app.logging.service.api.core.LogService;

import org.json.JSONObject;

/**
 * 日志工具类
 */
public class AdLog {

    /**
     * Cached service; stays null until the registry returns one, so a missing service is looked up
     * again on every later call.
     */
    private static LogService logger;

    /**
     * Lazily fills the cache from ServiceRegistry; a null answer is not cached, so logging starts
     * working as soon as the registry can supply a service.
     */
    private static LogService getLogger() {
        if (logger == null) {
            logger = ServiceRegistry.getInstance().getLogService();
        }

        return logger;
    }

    public static void setLogLevel(int level) {
        LogService logger = getLogger();
        if (logger == null) return;
        logger.setLogLevel(level);
    }

    /**
     * Returns true whenever a service exists and init was called; the result says nothing about
     * whether init itself accepted the config. LogInitializer relies on this boolean to decide
     * whether setup succeeded.
     */
    public static boolean reportJson(Context context, JSONObject config) {
        LogService logger = getLogger();
        if (logger == null) return false;
        logger.init(context, config);
        return true;
    }

    public static void logEvent(Context context, String logName, String eventName) {
        LogService logger = getLogger();
        if (logger == null) return;
        logger.logEvent(context, logName, eventName);
    }

    public static void logMessage(String message) {
        LogService logger = getLogger();
        if (logger == null) return;
        logger.logMessage(message);
    }

    public static void logFlush() {
        LogService logger = getLogger();
        if (logger == null) return;
        logger.logFlush();
    }

    public static void logStart() {
        LogService logger = getLogger();
        if (logger == null) return;
        logger.logStart();
    }

    public static void logClose() {
        LogService logger = getLogger();
        if (logger == null) return;
        logger.logClose();
    }

    public static void logDebug(String tag, String msg) {
        LogService logger = getLogger();
        if (logger == null) return;
        logger.logDebug(tag, msg);
    }

    public static void logInfo(String tag, String msg) {
        LogService logger = getLogger();
        if (logger == null) return;
        logger.logInfo(tag, msg);
    }

    public static void logWarn(String tag, String msg) {
        LogService logger = getLogger();
        if (logger == null) return;
        logger.logWarn(tag, msg);
    }

    public static void logError(String tag, String msg, Throwable th) {
        LogService logger = getLogger();
        if (logger == null) return;
        logger.logError(tag, msg, th);
    }

    public static void logVerbose(String tag, String msg) {
        LogService logger = getLogger();
        if (logger == null) return;
        logger.logVerbose(tag, msg);
    }

    public static void logException(String tag, String msg, Throwable th) {
        LogService logger = getLogger();
        if (logger == null) return;
        logger.logException(tag, msg, th);
    }

    public static void logThrowable(String tag, Throwable th) {
        LogService logger = getLogger();
        if (logger == null) return;
        logger.logThrowable(tag, th);
    }

    /**
     * Only checks that a service exists; all decisions about enabling, starting or stopping are
     * made in LogInitializer.startLogging.
     */
    public static void logConfig(LogConfig config) {
        if (getLogger() == null) return;
        LogInitializer.startLogging(config);
    }
}
