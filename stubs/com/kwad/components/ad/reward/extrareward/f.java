// stand-in for the ad SDK's f: only the members its callers use
package com.kwad.components.ad.reward.extrareward;

public class f {
    public void a(com.kwad.components.ad.reward.c.b a0) {
    }
}
