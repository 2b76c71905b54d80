// stand-in for the ad SDK's Decoder: only the members its callers use
package com.kwad.sdk.core.encoding;

public class Decoder {
}
