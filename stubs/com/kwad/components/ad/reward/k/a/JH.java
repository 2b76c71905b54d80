// stand-in for the ad SDK's JH: only the members its callers use
package com.kwad.components.ad.reward.k.a;

public class JH {
    public static com.kwad.components.ad.reward.k.a.Pm pm;
}
