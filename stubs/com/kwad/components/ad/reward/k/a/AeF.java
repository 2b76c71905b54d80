// stand-in for the ad SDK's AeF: only the members its callers use
package com.kwad.components.ad.reward.k.a;

public class AeF {
    public Object yw;
}
