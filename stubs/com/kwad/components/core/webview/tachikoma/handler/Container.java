// stand-in for the ad SDK's Container: only the members its callers use
package com.kwad.components.core.webview.tachikoma.handler;

public class Container {
    public Object getContext() {
        return null;
    }
}
