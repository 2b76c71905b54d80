// stand-in for the ad SDK's e: only the members its callers use
package com.kwad.components.core.webview.tachikoma.d;

public class e {
    public com.kwad.components.core.webview.tachikoma.d.AeF aeF;
    public com.kwad.components.core.webview.tachikoma.d.b jJ() {
        return null;
    }
    public com.kwad.components.core.webview.tachikoma.d.c jK() {
        return null;
    }
    public void jL() {
    }
    public void onDestroy() {
    }
}
