// stand-in for the ad SDK's AdHttpProxy: only the members its callers use
package com.kwad.sdk.export.proxy;

public class AdHttpProxy extends com.kwad.sdk.core.network.proxy.CustomHttpProxy {
    public void downloadUrlToStream(String a0, java.io.OutputStream a1, long a2, boolean a3, com.kwad.sdk.export.proxy.AdHttpResponseListener a4) {
    }
}
