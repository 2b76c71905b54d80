/*
 * Implements Bridge2 by mapping integer method ids to reflected Methods and invoking them on one
 * shared target. registerMethod and setTarget must both run before call. Otherwise call logs the
 * id under getTag and returns null. Invocation failures are also logged and turned into null.
 */
package com.bytedance.sdk.openadsdk.bridge;

import android.util.SparseArray;

import com.bytedance.sdk.component.utils.Logger2;
import com.strings.crypt.runtime.StringDecoder;

import guard.support.text.codec.impl.StringDecryptor;

import java.lang.reflect.Method;

public abstract class ReflectiveBridge implements Bridge2 {
    /**
     * Registering an id twice replaces the earlier Method.
     */
    private SparseArray<Method> methods = new SparseArray<>();
    private Object target;

    @Override
    public <T> T call(int methodId, Object... args) {
        Method method = methods.get(methodId);
        if (method == null || target == null) {
            Logger2.log(getTag(),
                    new StringBuilder(StringDecoder.decodeString(new byte[]{}, 6))
                            .append(methodId).append(StringDecoder.decodeString(new byte[]{}, 169)).toString());
            return null;
        }
        try {
            // A Class target means the registered methods are static.
            return (T) (target instanceof Class ? method.invoke(null, args) : method.invoke(target, args));
        } catch (Throwable e) {
            Logger2.log(getTag(),
                    new StringBuilder(StringDecryptor.decrypt(new byte[]{}, 238))
                            .append(methodId)
                            .append(StringDecryptor.decrypt(new byte[]{}, 3))
                            .append(e.getMessage()).toString());
            return null;
        }
    }

    @Override
    public void registerMethod(int methodId, Method method) {
        methods.put(methodId, method);
    }

    @Override
    public void setTarget(Object target) {
        this.target = target;
    }

    public abstract String getTag();
}
