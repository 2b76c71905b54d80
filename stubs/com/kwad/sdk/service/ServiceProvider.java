// stand-in for the ad SDK's ServiceProvider: only the members its callers use.
// The SDK's start, which registers its services, is not here: a service asked for is made once from its own
// (stand-in) class, which answers with its defaults, as no config server is asked.
package com.kwad.sdk.service;

public class ServiceProvider {
    private static final java.util.Map<Class<?>, Object> SERVICES = new java.util.concurrent.ConcurrentHashMap<>();

    public static <T> T get(Class<T> type) {
        Object service = SERVICES.get(type);
        if (service == null) {
            try {
                service = type.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException | RuntimeException e) {
                return null;
            }
            Object earlier = SERVICES.putIfAbsent(type, service);
            service = earlier != null ? earlier : service;
        }
        return type.cast(service);
    }
    // the application of the process that runs the SDK
    public static android.content.Context getContext() {
        try {
            return (android.content.Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }
    public static void reportSdkCaughtException(Throwable a0) {
    }
}
