// stand-in for the ad SDK's InteractionMonitor: only the members its callers use
package com.kwad.components.core.webview.tachikoma.monitor;

public class InteractionMonitor {
    public static com.kwad.components.core.webview.tachikoma.monitor.InteractionMonitor getInstance() {
        return null;
    }
    public Object recordShowType(int a0) {
        return null;
    }
}
