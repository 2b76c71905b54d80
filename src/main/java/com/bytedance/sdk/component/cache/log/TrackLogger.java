/*
 * Writes log messages through Logger2 for a session. It looks up the session's AdConfig in
 * SessionManager to decide whether logging is on and which tag prefix to use. Public methods take
 * a config or a raw session id and choose level 4 (debug), 5 (warn), 6 (error) or 100, then call
 * log. Level 100 bypasses the enabled check and is written as an error. Every method that takes a
 * config returns silently when that config is null.
 */
package com.bytedance.sdk.component.cache.log;

import android.text.TextUtils;

import com.guard.strings.codec.StringDecoder;
import com.bytedance.sdk.component.event.impl.SessionManager;
import com.bytedance.sdk.component.eventlog.model.AdConfig;
import com.bytedance.sdk.component.eventlog.model.CacheConfig;
import com.bytedance.sdk.component.utils.Logger2;

public class TrackLogger {
    /**
     * Returns the session's cache-config log tag, or null when the session id is empty, unknown,
     * or has no cache config.
     */
    private static String getKey(String sessionId) {
        AdConfig crossRequest = findInfo(sessionId);
        if (crossRequest == null) {
            return null;
        }
        CacheConfig cacheConfig = crossRequest.getCacheConfig();
        if (cacheConfig == null) {
            return null;
        }
        return cacheConfig.getLogTag();
    }

    private static AdConfig findInfo(String sessionId) {
        if (TextUtils.isEmpty(sessionId)) {
            return null;
        }
        return SessionManager.getConfig(sessionId);
    }

    /**
     * The tag is the prefix (or an empty string) plus a fixed suffix, plus the caller's tag when
     * it is non-empty. Levels other than 4, 5, 6 and 100 produce no output. Lookup or logging
     * failures are logged here and never reach the caller.
     */
    private static void log(String tag, String message, String sessionId, int level) {
        try {
            if (isEnabled(sessionId) || level == 100) {
                String key = getKey(sessionId);
                if (key == null) {
                    key = "";
                }
                String logTag = key + StringDecoder.decodeString(new byte[]{}, 218);
                if (!TextUtils.isEmpty(tag)) {
                    logTag = logTag + tag;
                }
                if (level == 4) {
                    Logger2.debug(logTag, message);
                } else if (level == 5) {
                    Logger2.warn(logTag, message);
                } else if (level == 6 || level == 100) {
                    Logger2.error(logTag, message);
                }
            }
        } catch (Exception e) {
            Logger2.logThrowable(e);
        }
    }

    /**
     * Returns false unless the session has a cache config with logging switched on.
     */
    private static boolean isEnabled(String sessionId) {
        AdConfig crossRequest = findInfo(sessionId);
        if (crossRequest == null) {
            return false;
        }
        CacheConfig cacheConfig = crossRequest.getCacheConfig();
        if (cacheConfig == null) {
            return false;
        }
        return cacheConfig.isLogEnabled();
    }

    public static void logDebug(String message, AdConfig crossRequest) {
        if (crossRequest == null) {
            return;
        }
        log(null, message, crossRequest.getSessionId(), 4);
    }

    /**
     * Takes the session id directly, so it needs no config; an empty id counts as disabled.
     */
    public static void logDebugRaw(String tag, String message, String sessionId) {
        log(tag, message, sessionId, 4);
    }

    public static void logDebugWithTag(String tag, String message, AdConfig crossRequest) {
        if (crossRequest == null) {
            return;
        }
        log(tag, message, crossRequest.getSessionId(), 4);
    }

    /**
     * Uses level 100, so the message is written as an error even when logging is disabled for the
     * session.
     */
    public static void logEntry(String message, AdConfig crossRequest) {
        if (crossRequest == null) {
            return;
        }
        log(null, message, crossRequest.getSessionId(), 100);
    }

    public static void logError(String message, AdConfig crossRequest) {
        if (crossRequest == null) {
            return;
        }
        log(null, message, crossRequest.getSessionId(), 6);
    }

    public static void logErrorWithTag(String tag, String message, AdConfig crossRequest) {
        if (crossRequest == null) {
            return;
        }
        log(tag, message, crossRequest.getSessionId(), 6);
    }

    public static void logWarning(String message, AdConfig crossRequest) {
        if (crossRequest == null) {
            return;
        }
        log(null, message, crossRequest.getSessionId(), 5);
    }

    public static void logWarningWithTag(String tag, String message, AdConfig crossRequest) {
        if (crossRequest == null) {
            return;
        }
        log(tag, message, crossRequest.getSessionId(), 5);
    }
}
