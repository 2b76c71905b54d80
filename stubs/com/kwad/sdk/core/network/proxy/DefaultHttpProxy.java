// stand-in for the ad SDK's DefaultHttpProxy: only the members its callers use
package com.kwad.sdk.core.network.proxy;

public class DefaultHttpProxy extends com.kwad.sdk.export.proxy.AdHttpProxy {
}
