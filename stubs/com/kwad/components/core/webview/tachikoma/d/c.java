// stand-in for the ad SDK's c: only the members its callers use
package com.kwad.components.core.webview.tachikoma.d;

public class c {
    public Object aeF;
    public com.kwad.components.core.webview.tachikoma.d.Pm pm;
    public void a(com.kwad.sdk.components.t a0, com.kwad.sdk.core.webview.b_2 a1) {
    }
    public void a(com.kwad.sdk.core.webview.d.b.a a0) {
    }
    public android.content.Context getContext() {
        return null;
    }
    public com.kwad.components.core.webview.tachikoma.i in() {
        return null;
    }
}
