// stand-in for the ad SDK's t: only the members its callers use
package com.kwad.sdk.components;

public class t {
    public void c(com.kwad.components.ad.reward.extrareward.f a0) {
    }
    public void c(com.kwad.components.core.webview.jshandler.j a0) {
    }
}
