// stand-in for the ad SDK's Create: only the members its callers use
package com.kwad.sdk.commercial.info;

public class Create {
}
