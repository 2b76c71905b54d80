// stand-in for the ad SDK's InteractionMonitor: only the members its callers use
package com.kwad.components.core.webview.tachikoma.monitor;

public class InteractionMonitor {
    public static Object getInstance() {
        return null;
    }
}
