// stand-in for the ad SDK's Encoder: only the members its callers use
package com.kwad.sdk.core.encoding;

public class Encoder {
}
