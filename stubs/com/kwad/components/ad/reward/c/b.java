// stand-in for the ad SDK's b: only the members its callers use
package com.kwad.components.ad.reward.c;

public class b {
    public Object ho() {
        return null;
    }
}
