// stand-in for the ad SDK's InternalAd: only the members its callers use
package com.kwad.components.core.internal.api;

public class InternalAd {
    private final java.util.List<AdLifecycleListener> lifecycleListeners = new java.util.concurrent.CopyOnWriteArrayList<>();

    public void addLifecycleListener(AdLifecycleListener listener) {
        if (!lifecycleListeners.contains(listener)) {
            lifecycleListeners.add(listener);
        }
    }
    public void removeLifecycleListener(AdLifecycleListener listener) {
        lifecycleListeners.remove(listener);
    }
    public com.kwad.sdk.core.response.model.AdTemplate getAdTemplate() {
        return null;
    }
    public boolean supportPushAd() {
        return false;
    }
}
