// stand-in for the ad SDK's b: only the members its callers use
package com.kwad.sdk.core.local;

public class b {
}
