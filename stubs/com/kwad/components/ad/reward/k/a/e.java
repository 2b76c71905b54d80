// stand-in for the ad SDK's e: only the members its callers use
package com.kwad.components.ad.reward.k.a;

public interface e {
}
