// stand-in for the ad SDK's Context: only the members its callers use
package com.kwad.components.ad.reward;

public class Context {
}
