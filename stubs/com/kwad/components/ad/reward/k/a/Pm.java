// stand-in for the ad SDK's Pm: only the members its callers use
package com.kwad.components.ad.reward.k.a;

public class Pm {
    public Object cm() {
        return null;
    }
}
