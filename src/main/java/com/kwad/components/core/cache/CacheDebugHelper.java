/*
 * Shows the chosen cache strategy as a toast, but only when isDevelopEnabled passes and the SDK
 * runtime is in debug mode.
 */
package com.kwad.components.core.cache;

import com.kwad.sdk.SdkRuntime;
import com.kwad.sdk.components.DevelopMangerComponents;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.utils.ToastHelper;

import obfuscation.runtime.strings.impl.core.StringDecoder;

public final class CacheDebugHelper {
    private static void showDebugToast(String message) {
        if (!isDevelopEnabled()) {
            return;
        }
        if (SdkRuntime.getInstance().isDebugMode()) {
            ToastHelper.showToast(ServiceProvider.getContext(), message);
        }
    }

    /**
     * CacheDispatcher posts this to the UI thread; the message is a decoded prefix followed by the
     * strategy number.
     */
    public static void showCacheStrategy(CacheConfig cacheConfig) {
        showDebugToast(StringDecoder.decode(new byte[]{}, 14) + cacheConfig.getStrategy());
    }

    // The component is still looked up, but the result is always false.
    public static boolean isDevelopEnabled() {
        com.kwad.sdk.components.ComponentsRegistry.get(DevelopMangerComponents.class);
        return false;
    }
}
