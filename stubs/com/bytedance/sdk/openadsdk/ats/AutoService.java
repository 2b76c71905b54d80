/* Stand-in for the ad SDK's service locator: it finds the implementation of a service type that the build
   lists under META-INF/services, and keeps the first one it finds. */
package com.bytedance.sdk.openadsdk.ats;

import java.util.Iterator;
import java.util.Map;
import java.util.ServiceLoader;
import java.util.concurrent.ConcurrentHashMap;

public final class AutoService {
    private static final Map<Class<?>, Object> SERVICES = new ConcurrentHashMap<>();

    private AutoService() {
    }

    public static <T> T get(Class<T> type) {
        Object service = SERVICES.get(type);
        if (service == null) {
            Iterator<T> it = ServiceLoader.load(type, type.getClassLoader()).iterator();
            if (!it.hasNext()) {
                return null;
            }
            service = it.next();
            Object prior = SERVICES.putIfAbsent(type, service);
            if (prior != null) {
                service = prior;
            }
        }
        return type.cast(service);
    }

    public static <T> T getService(Class<T> type) {
        return get(type);
    }

    public static <T> T load(Class<T> type) {
        return get(type);
    }
}
