// stand-in for the ad SDK's ServiceProvider: only the members its callers use
package com.kwad.sdk.service;

public class ServiceProvider {
    public static <T> T get(Class<T> a0) {
        return null;
    }
    public static android.content.Context getContext() {
        return null;
    }
    public static void reportSdkCaughtException(Throwable a0) {
    }
}
