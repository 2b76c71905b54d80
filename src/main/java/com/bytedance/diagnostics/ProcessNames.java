/*
 * Resolves the name of the current process and keeps it in a static cache. It tries three sources
 * in order and stops at the first non-empty result: Application.getProcessName on API 28 and
 * later, then a reflective call to a static no-argument method on a class loaded by name, then
 * reading a file whose path contains the process id. Each source returns null instead of throwing,
 * so getProcessName can always fall through to the next one. A null or empty result is stored as
 * it is, so a later call tries all the sources again.
 */
package com.bytedance.diagnostics;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.bytedance.sdk.component.utils.Logger2;
import com.protector.runtime.strings.StringDecoder;

import app.protect.strings.codec.impl.TextDecoder;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Method;

public class ProcessNames extends Object {
    private static String cachedProcessName;

    /**
     * Builds a path from the process id placed between two decoded strings, and reads it with the
     * charset named by a third decoded string. Any failure, including a missing file, gives null.
     */
    private static String readProcCmdline() {
        BufferedReader input = null;
        try {
            input = new BufferedReader(new InputStreamReader(new FileInputStream(new StringBuilder(StringDecoder.decodeString(new byte[]{}, 211))
                    .append(android.os.Process.myPid()).append(TextDecoder.decodeString
                    (new byte[]{}, 185)).toString()), TextDecoder.decodeString(new byte[]{}, 119)));
            final StringBuilder builder = new StringBuilder();
            int c;
            // The loop stops at end of stream (-1) and also at the first NUL character (0), so
            // only the text before the first zero byte is returned.
            while ((c = input.read()) > 0) {
                builder.append((char) c);
            }
            return builder.toString();
        } catch (Throwable ignore) {
            // Ignored.
        } finally {
            // The reader is closed on both the success and failure paths, and a failure to close
            // is ignored so it cannot replace the return value.
            if (input != null) {
                try {
                    input.close();
                } catch (IOException ignored) {
                    // Ignored.
                }
            }
        }

        return null;
    }

    /**
     * Loads the class with initialize set to false through Application's class loader, then
     * invokes a declared no-argument method with a null receiver, so the method must be static. A
     * non-String result gives null, and any failure is logged and gives null.
     */
    private static String getProcessNameByReflection() {
        try {
            final Class<?> appClz = Class.forName(StringDecoder.decodeString(new byte[]{}, 47), false, Application.class.getClassLoader());
            final Method currentProcess = appClz.getDeclaredMethod(StringDecoder.decodeString(new byte[]{}, 24));
            // Needed so that a non-public method can be invoked.
            currentProcess.setAccessible(true);
            final Object result = currentProcess.invoke(null);
            if (result instanceof String) {
                return (String) result;
            }
        } catch (Throwable throwable) {
            Logger2.error(throwable);
        }
        
        return null;
    }
    
    /**
     * Only a non-empty cached value short-circuits, so a cached null or empty string causes every
     * source to be tried again on the next call.
     */
    public static String getProcessName(Context ctx) {
        if (!TextUtils.isEmpty(cachedProcessName)) {
            return cachedProcessName;
        }

        cachedProcessName = getProcessNameFromApi();
        if (!TextUtils.isEmpty(cachedProcessName)) {
            return cachedProcessName;
        }
        
        cachedProcessName = getProcessNameByReflection();
        if (!TextUtils.isEmpty(cachedProcessName)) {
            return cachedProcessName;
        }
        
        cachedProcessName = readProcCmdline();

        return cachedProcessName;
    }

    /**
     * Application.getProcessName exists only from API 28 (P), so older devices get null without
     * attempting the call.
     */
    private static String getProcessNameFromApi() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            try {
                return Application.getProcessName();
            } catch (Exception e) {
                Logger2.error(e);
            }
        }
        return null;
    }
}
