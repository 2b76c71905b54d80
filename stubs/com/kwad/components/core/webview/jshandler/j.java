// stand-in for the ad SDK's j: only the members its callers use
package com.kwad.components.core.webview.jshandler;

public class j {
    public j(com.kwad.components.core.webview.jshandler.p a0) {
    }
    public j() {}
    public void a(com.kwad.components.core.webview.jshandler.j a0, String a1) {
    }
}
