package com.bytedance.sdk.component.cache.log;

import android.text.TextUtils;

import com.guard.strings.codec.StringDecoder;
import com.bytedance.sdk.component.event.impl.SessionManager;
import com.bytedance.sdk.component.eventlog.model.AdConfig;
import com.bytedance.sdk.component.eventlog.model.CacheConfig;
import com.bytedance.sdk.component.utils.Logger2;

public class TrackLogger {
    private static String getKey(String str) {
        AdConfig crossRequest = findInfo(str);
        if (crossRequest == null) {
            return null;
        }
        CacheConfig cacheConfig = crossRequest.getCacheConfig();
        if (cacheConfig == null) {
            return null;
        }
        return cacheConfig.getLogTag();
    }

    private static AdConfig findInfo(String str) {
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        return SessionManager.getConfig(str);
    }

    private static void log(String str, String str2, String str3, int i) {
        try {
            if (isEnabled(str3) || i == 100) {
                String key = getKey(str3);
                if (key == null) {
                    key = "";
                }
                String str4 = key + StringDecoder.decodeString(new byte[]{}, 218);
                if (!TextUtils.isEmpty(str)) {
                    str4 = str4 + str;
                }
                if (i == 4) {
                    Logger2.debug(str4, str2);
                } else if (i == 5) {
                    Logger2.warn(str4, str2);
                } else if (i == 6 || i == 100) {
                    Logger2.error(str4, str2);
                }
            }
        } catch (Exception e) {
            Logger2.logThrowable(e);
        }
    }

    private static boolean isEnabled(String str) {
        AdConfig crossRequest = findInfo(str);
        if (crossRequest == null) {
            return false;
        }
        CacheConfig cacheConfig = crossRequest.getCacheConfig();
        if (cacheConfig == null) {
            return false;
        }
        return cacheConfig.isLogEnabled();
    }

    public static void logDebug(String str, AdConfig crossRequest) {
        if (crossRequest == null) {
            return;
        }
        log(null, str, crossRequest.getSessionId(), 4);
    }

    public static void logDebugRaw(String str, String str2, String str3) {
        log(str, str2, str3, 4);
    }

    public static void logDebugWithTag(String str, String str2, AdConfig crossRequest) {
        if (crossRequest == null) {
            return;
        }
        log(str, str2, crossRequest.getSessionId(), 4);
    }

    public static void logEntry(String str, AdConfig crossRequest) {
        if (crossRequest == null) {
            return;
        }
        log(null, str, crossRequest.getSessionId(), 100);
    }

    public static void logError(String str, AdConfig crossRequest) {
        if (crossRequest == null) {
            return;
        }
        log(null, str, crossRequest.getSessionId(), 6);
    }

    public static void logErrorWithTag(String str, String str2, AdConfig crossRequest) {
        if (crossRequest == null) {
            return;
        }
        log(str, str2, crossRequest.getSessionId(), 6);
    }

    public static void logWarning(String str, AdConfig crossRequest) {
        if (crossRequest == null) {
            return;
        }
        log(null, str, crossRequest.getSessionId(), 5);
    }

    public static void logWarningWithTag(String str, String str2, AdConfig crossRequest) {
        if (crossRequest == null) {
            return;
        }
        log(str, str2, crossRequest.getSessionId(), 5);
    }
}
