// stand-in for the ad SDK's e: only the members its callers use
package com.kwad.components.core.webview.jshandler;

public class e {
    public String aG(String a0) {
        return null;
    }
    public String getKey() {
        return null;
    }
}
