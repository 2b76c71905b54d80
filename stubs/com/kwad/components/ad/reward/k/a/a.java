// stand-in for the ad SDK's a: only the members its callers use
package com.kwad.components.ad.reward.k.a;

public class a {
    public Object yw;
    public a(com.kwad.components.ad.reward.g_2 a0) {
    }
    public a() {}
    public com.kwad.components.ad.reward.k.a.JH jH() {
        return null;
    }
}
