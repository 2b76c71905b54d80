// stand-in for the ad SDK's NO_AD: only the members its callers use
package com.kwad.sdk.core.network;

public class NO_AD {
}
