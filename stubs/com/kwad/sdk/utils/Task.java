// stand-in for the ad SDK's Task: only the members its callers use
package com.kwad.sdk.utils;

public abstract class Task implements Runnable {
    public com.kwad.sdk.utils.Task addLoadedAds(java.util.List a0) {
        return this;
    }
    public abstract void doTask();
    public Object registerListener(android.content.Context a0, com.kwad.sdk.core.NetworkMonitor.NetworkStateListener a1) {
        return null;
    }
    public void run() {
        doTask();
    }
}
