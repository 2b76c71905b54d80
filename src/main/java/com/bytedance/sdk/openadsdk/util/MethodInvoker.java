/*
 * Retrieves integer codes and dispatches named calls through a function object that AdSdkManager
 * exposes under id 4. Each call builds a SparseArray request with RequestBuilder, setting an
 * action number, the expected return type and the key or method name as parameter 0. Each code
 * getter returns a fixed value for one key without any call, and falls back to 0 on any failure.
 * When the SDK version code is below 5500, dispatchCall uses a reflective static method instead.
 */
package com.bytedance.sdk.openadsdk.util;

import android.text.TextUtils;
import android.util.SparseArray;

import com.stringguard.text.decode.TextDecoder;
import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;
import com.bytedance.sdk.openadsdk.core.SdkConfig;
import com.bytedance.sdk.openadsdk.bridge.RequestBuilder;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

import stringvault.runtime.strings.codec.impl.StringDecoder;

/**
 * 通过反射或注册的函数调用外部代码的工具类
 */
public final class MethodInvoker {
    private static Map<String, Field> fieldCache = new HashMap<>();

    /**
     * The class and method are looked up reflectively on every call, and every failure, including
     * a missing class, is swallowed.
     */
    private static void invokeStaticHook(final String methodName) {
        try {
            Class<?> clazz = Class.forName(StringDecoder.decode(new byte[]{}, 30));
            Method method = clazz.getDeclaredMethod(
                    StringDecoder.decode(new byte[]{}, 123), String.class);
            method.invoke(null, methodName);
        } catch (Throwable e) {
            // ignored
        }
    }

    /**
     * 获取统计码，未获取到时返回0
     */
    public static int getStatusCode(String key) {
        // One key short-circuits to 7010; every other key goes through action 103.
        return TextUtils.equals(TextDecoder.decode(new byte[]{}, 254), key) ? 7010 :
                invokeFunction(key, 103);
    }

    /**
     * 获取异常码，未获取到时返回0
     */
    public static int getErrorCode(String key) {
        // For one key the SDK version code is returned directly; other keys use action 102.
        return TextUtils.equals(StringDecoder.decode(new byte[]{}, 87), key) ? SdkConfig.VERSION_CODE :
                invokeFunction(key, 102);
    }

    /**
     * Same pattern with action 101; for its reserved key the SDK version code is returned.
     */
    public static int getRetryCode(String key) {
        return TextUtils.equals(TextDecoder.decode(new byte[]{},
                167), key) ? SdkConfig.VERSION_CODE :
                invokeFunction(key, 101);
    }

    public static void dispatchCall(final String methodName) {
        try {
            // Version codes below 5500 take the reflective path and never reach the registered
            // function.
            if (SdkConfig.VERSION_CODE < 5500) {
                invokeStaticHook(methodName);
                return;
            }
            Function<SparseArray<Object>, Object> sInvoke =
                    AdSdkManager.getInstance().getFunction(4);
            if (sInvoke != null) {
                // Action 100 with a Void return type. The result is discarded, and a missing
                // function makes the call a no-op.
                sInvoke.apply(RequestBuilder.create().action(100).returnType(Void.class).
                        param(0, methodName).build());
            }
        } catch (Throwable err) {
            Logger2.logThrowable(err);
        }
    }

    private static int invokeFunction(String key, int paramCode) {
        try {
            // 获取函数类的实例
            Function<SparseArray<Object>, Object> function =
                    AdSdkManager.getInstance().getFunction(4);
            if (function != null) {
                Object response = function.apply(RequestBuilder.create()
                        .action(paramCode)
                        .returnType(Integer.class)
                        .param(0, key)
                        .build());
                if (response != null) {
                    // Unboxing cast: a non-Integer result throws ClassCastException, which the
                    // catch turns into the default 0. A null result also yields 0.
                    return (int) response;
                }
            }
        } catch (Throwable err) {
            Logger2.logError(TextDecoder.decode(new byte[]{}, 147), err);
        }
        return 0;
    }
}
