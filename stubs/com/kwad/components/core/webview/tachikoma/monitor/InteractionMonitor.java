// stand-in for the ad SDK's InteractionMonitor: only the members its callers use
package com.kwad.components.core.webview.tachikoma.monitor;

public class InteractionMonitor {
    private static com.kwad.components.core.webview.tachikoma.monitor.InteractionMonitor sInstance;
    public static synchronized com.kwad.components.core.webview.tachikoma.monitor.InteractionMonitor getInstance() {
        if (sInstance == null) {
            sInstance = new com.kwad.components.core.webview.tachikoma.monitor.InteractionMonitor();
        }
        return sInstance;
    }
    public Object recordShowType(int a0) {
        return null;
    }
}
