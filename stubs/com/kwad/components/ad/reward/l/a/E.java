// stand-in for the ad SDK's E: only the members its callers use
package com.kwad.components.ad.reward.l.a;

public class E {
    public Object EI() {
        return null;
    }
}
