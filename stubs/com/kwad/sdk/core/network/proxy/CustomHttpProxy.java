// stand-in for the ad SDK's CustomHttpProxy: only the members its callers use
package com.kwad.sdk.core.network.proxy;

public class CustomHttpProxy {
}
