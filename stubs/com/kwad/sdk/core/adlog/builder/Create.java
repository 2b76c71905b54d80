// stand-in for the ad SDK's Create: only the members its callers use
package com.kwad.sdk.core.adlog.builder;

public class Create {
}
