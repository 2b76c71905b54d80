// stand-in for the ad SDK's TkStateListener: only the members its callers use
package com.kwad.components.core.webview.tachikoma.listener;

public class TkStateListener {
    public void onStateChanged() {
    }
}
