// stand-in for the ad SDK's E: only the members its callers use
package com.kwad.components.ad.reward.l;

public class E {
}
