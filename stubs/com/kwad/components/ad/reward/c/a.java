// stand-in for the ad SDK's a: only the members its callers use
package com.kwad.components.ad.reward.c;

public class a {
}
