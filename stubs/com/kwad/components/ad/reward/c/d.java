// stand-in for the ad SDK's d: only the members its callers use
package com.kwad.components.ad.reward.c;

public class d {
}
