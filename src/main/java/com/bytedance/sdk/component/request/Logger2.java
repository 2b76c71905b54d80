/*
 * Static logging front end in which a single enabled flag gates every method. While the flag is
 * false, every call does nothing and rethrowIfEnabled discards its exception. Tags and message
 * prefixes come from decoded byte arrays.
 */
package com.bytedance.sdk.component.request;

import android.util.Log;

import com.guard.text.decoder.StringDecoder;

import textguard.runtime.strings.codec.bytes.ByteStringDecoder;

public class Logger2 {

    private static boolean enabled;

    public static void setEnabled(boolean enabled) {
        Logger2.enabled = enabled;
    }

    public static void logInfo(String message) {
        if (enabled) {
            com.bytedance.sdk.component.utils.SdkLog.info(ByteStringDecoder.decode(new byte[]{}, 45), message);
        }
    }

    /**
     * Logs twice: first with the throwable attached, then again with its full stack trace text
     * appended to a decoded prefix.
     */
    public static void logError(String message, Throwable unexpected) {
        if (enabled) {
            com.bytedance.sdk.component.utils.SdkLog.errorWithCause(ByteStringDecoder.decode(new byte[]{}, 66), message, unexpected);
            com.bytedance.sdk.component.utils.SdkLog.error(StringDecoder.decodeString(new byte[]{}, 226), ByteStringDecoder.decode(new byte[]{}, 28) + Log.getStackTraceString(unexpected));
        }
    }

    public static void logException(String message, Throwable unexpected) {
        if (enabled) {
            com.bytedance.sdk.component.utils.SdkLog.warnWithCause(StringDecoder.decodeString(new byte[]{}, 62), message, unexpected);
            com.bytedance.sdk.component.utils.SdkLog.warn(StringDecoder.decodeString(new byte[]{}, 131), ByteStringDecoder.decode(new byte[]{}, 174) + Log.getStackTraceString(unexpected));
        }
    }

    public static void logWarning(String message) {
        if (enabled) {
            com.bytedance.sdk.component.utils.SdkLog.warn(StringDecoder.decodeString(new byte[]{}, 224), message);
        }
    }

    /**
     * Lets callers treat a broken invariant as fatal only while logging is on. When logging is
     * off, the exception is dropped and the caller carries on.
     */
    public static void rethrowIfEnabled(RuntimeException exception) {
        if (enabled) {
            throw exception;
        }
    }
}
