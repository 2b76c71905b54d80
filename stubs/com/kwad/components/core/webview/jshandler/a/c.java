// stand-in for the ad SDK's c: only the members its callers use
package com.kwad.components.core.webview.jshandler.a;

public class c {
    public void qD() {
    }
}
