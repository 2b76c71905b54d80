// stand-in for the ad SDK's UNKNOWN: only the members its callers use
package com.kwad.sdk.core.network;

public class UNKNOWN {
}
