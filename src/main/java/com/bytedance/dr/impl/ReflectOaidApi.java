/*
 * Loads an OAID provider class by reflection once, at class initialisation, and exposes it through
 * the OaidApi interface. The static block resolves the class, creates an instance with its
 * no-argument constructor, then looks up a public method that takes a Context. If any step throws,
 * the error is logged and the fields from that step onward stay null. support() and
 * checkAvailable() report true only when all three fields are set.
 */
package com.bytedance.dr.impl;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bytedance.applog.log.LoggerImpl;
import com.bytedance.bdtracker.MessageBuilder;
import com.bytedance.dr.OaidApi;
import com.stringprotect.runtime.codec.StringDecoder;

import java.lang.reflect.Method;

import stringguard.runtime.text.codec.cipher.StringCipher;

public final class ReflectOaidApi implements OaidApi {

    public static Class<?> implClass;
    public static Object implInstance;
    public static Method getOaidMethod;
    static {
        final String className = StringCipher.decode(new byte[] {}, 147);
        try {
            // implClass is assigned before newInstance runs, so a failing constructor leaves
            // implClass set but implInstance and getOaidMethod null.
            Class<?> clazz = implClass = Class.forName(className);
            implInstance = implClass.newInstance();
            final String methodName = StringCipher.decode(new byte[] {}, 226);
            getOaidMethod = clazz.getMethod(methodName, Context.class);
        }
        catch (Throwable e) {
            LoggerImpl.global().error(1, StringDecoder.decodeString(new byte[] {}, 137), e, new Object[0]);
        }
    }

    @Override
    public String getName() {
        return StringCipher.decode(new byte[] {}, 51);
    }

    @Override
    public boolean support(Context context) {
        return checkAvailable();
    }

    @Override
    public OaidApi.OaidResult getOaid(@NonNull Context context) {
        String result;
        try {
            OaidApi.OaidResult baseResult = new OaidApi.OaidResult();
            Method method = getOaidMethod;
            if (implInstance != null &&
                    method != null) {
                try {
                    Object ret = method.invoke(implInstance, context);
                    result = (ret != null) ? (String) ret : null;
                } catch (Throwable throwable) {
                    result = null;
                }
            } else {
                result = null;
            }
            baseResult.id = result;
            return baseResult;
        }
        catch (Throwable e) {
            LoggerImpl.global().error(1, StringDecoder.decodeString(new byte[] {}, 206), e, new Object[0]);
            return null;
        }
    }

    public static boolean checkAvailable() {
        LoggerImpl.global().debug(MessageBuilder.message(StringDecoder.decodeString(new byte[] {}, 234)).append(implClass != null &&
                implInstance != null &&
                getOaidMethod != null).toString());
        return (implClass != null &&
                implInstance != null &&
                getOaidMethod != null);
    }
}
