// stand-in for the ad SDK's d: only the members its callers use
package com.kwad.components.ad.reward.k.a;

public class d extends com.kwad.components.core.webview.tachikoma.i {
    public d(Object a0, Object a1, android.content.Context a2) {
    }
    public d() {}
}
