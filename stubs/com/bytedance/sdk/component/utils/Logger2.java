// Stand-in for the ad SDK's log utility (com.bytedance.sdk.component.utils.Logger2): writes to android.util.Log when enabled.
package com.bytedance.sdk.component.utils;

import android.util.Log;

public final class Logger2 {

    /** Receives each line that the logger lets through. */
    public interface LogPrinter {
        void print(int priority, String tag, String message);
    }

    private static final String DEFAULT_TAG = "TTAdSdk";
    private static volatile boolean debug;
    private static volatile LogPrinter printer;

    private Logger2() {
    }

    public static void openDebugMode() {
        debug = true;
    }

    public static boolean isDebug() {
        return debug;
    }

    public static boolean isDebugEnabled() {
        return debug;
    }

    public static boolean isLogEnabled() {
        return debug;
    }

    public static void setPrinter(LogPrinter p) {
        printer = p;
    }

    public static String getLogInfo() {
        return debug ? "debug" : "release";
    }

    // Each call takes (throwable) or (message) or (tag, message[, extra...]); the last Throwable, if any, is printed with its stack.
    private static void write(int priority, Object[] parts) {
        if (!debug && priority < Log.WARN) {
            return;
        }
        String tag = DEFAULT_TAG;
        StringBuilder msg = new StringBuilder();
        Throwable error = null;
        int start = 0;
        if (parts != null && parts.length > 1 && parts[0] instanceof String) {
            tag = (String) parts[0];
            start = 1;
        }
        for (int i = start; parts != null && i < parts.length; i++) {
            Object p = parts[i];
            if (p instanceof Throwable && error == null) {
                error = (Throwable) p;
            }
            if (msg.length() > 0) {
                msg.append(' ');
            }
            msg.append(p);
        }
        String text = error == null ? msg.toString() : msg + "\n" + Log.getStackTraceString(error);
        LogPrinter p = printer;
        if (p != null) {
            p.print(priority, tag, text);
        } else {
            Log.println(priority, tag, text);
        }
    }

    public static void log(Object... parts) { write(Log.DEBUG, parts); }
    public static void d(Object... parts) { write(Log.DEBUG, parts); }
    public static void debug(Object... parts) { write(Log.DEBUG, parts); }
    public static void logDebug(Object... parts) { write(Log.DEBUG, parts); }
    public static void logDebugValue(Object... parts) { write(Log.DEBUG, parts); }
    public static void logTagged(Object... parts) { write(Log.DEBUG, parts); }
    public static void verbose(Object... parts) { write(Log.VERBOSE, parts); }
    public static void i(Object... parts) { write(Log.INFO, parts); }
    public static void info(Object... parts) { write(Log.INFO, parts); }
    public static void logInfo(Object... parts) { write(Log.INFO, parts); }
    public static void logMessage(Object... parts) { write(Log.INFO, parts); }
    public static void logNotice(Object... parts) { write(Log.INFO, parts); }
    public static void logIssue(Object... parts) { write(Log.INFO, parts); }
    public static void w(Object... parts) { write(Log.WARN, parts); }
    public static void warn(Object... parts) { write(Log.WARN, parts); }
    public static void warning(Object... parts) { write(Log.WARN, parts); }
    public static void warnMessage(Object... parts) { write(Log.WARN, parts); }
    public static void logWarn(Object... parts) { write(Log.WARN, parts); }
    public static void logWarning(Object... parts) { write(Log.WARN, parts); }
    public static void e(Object... parts) { write(Log.ERROR, parts); }
    public static void error(Object... parts) { write(Log.ERROR, parts); }
    public static void logError(Object... parts) { write(Log.ERROR, parts); }
    public static void logErrorMessage(Object... parts) { write(Log.ERROR, parts); }
    public static void logException(Object... parts) { write(Log.ERROR, parts); }
    public static void logThrowable(Object... parts) { write(Log.ERROR, parts); }
    public static void printError(Object... parts) { write(Log.ERROR, parts); }
    public static void printStack(Object... parts) { write(Log.ERROR, parts); }
    public static void printStackTrace(Object... parts) { write(Log.ERROR, parts); }
}
