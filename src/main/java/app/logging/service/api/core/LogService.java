/*
 * Logging interface: a level setter, setup from a context and JSON config, named events, plain
 * messages, start, flush and close calls, and tag-based logging per level, with throwables for
 * errors and exceptions.
 */
package app.logging.service.api.core;

import android.content.Context;

import org.json.JSONObject;

/** The log service that a host or plug-in hands to the ad SDK; the SDK's AdLog writes through it. */
public interface LogService {
    void setLogLevel(int level);

    void init(Context context, JSONObject config);

    void logEvent(Context context, String logName, String eventName);

    void logMessage(String message);

    void logFlush();

    void logStart();

    void logClose();

    void logDebug(String tag, String msg);

    void logInfo(String tag, String msg);

    void logWarn(String tag, String msg);

    void logError(String tag, String msg, Throwable th);

    void logVerbose(String tag, String msg);

    void logException(String tag, String msg, Throwable th);

    /**
     * Takes a throwable with no message.
     */
    void logThrowable(String tag, Throwable th);
}
