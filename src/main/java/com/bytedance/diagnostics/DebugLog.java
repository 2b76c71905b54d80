/*
 * Forwards errors, info messages and warnings to Logger2 under decoded tags, but only while the
 * SdkRuntime config reports debug mode. Otherwise each call does nothing. The flag is read on
 * every call, so switching debug mode takes effect for the next log without any reset.
 */
package com.bytedance.diagnostics;

import app.strings.runtime.codec.table.TableStringDecoder;
import com.bytedance.core.init.SdkRuntime;
import com.bytedance.sdk.component.utils.Logger2;
import com.stringguard.runtime.codec.StringDecoder;

public final class DebugLog {
    public static void logError(Throwable throwable) {
        if (SdkRuntime.getConfig().isDebug()) {
            Logger2.error(TableStringDecoder.decodeString(new byte[]{}, 234), StringDecoder.decodeString(new byte[]{}, 38), throwable);
        }
    }

    public static void logInfo(String message) {
        if (SdkRuntime.getConfig().isDebug()) {
            Logger2.info(StringDecoder.decodeString(new byte[]{}, 46), message);
        }
    }

    public static void logWarning(Throwable throwable) {
        if (SdkRuntime.getConfig().isDebug()) {
            Logger2.warning(TableStringDecoder.decodeString(new byte[]{}, 182), TableStringDecoder.decodeString(new byte[]{}, 121), throwable);
        }
    }
}
