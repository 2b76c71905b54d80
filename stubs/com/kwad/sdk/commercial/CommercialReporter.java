// stand-in for the ad SDK's CommercialReporter: only the members its callers use
package com.kwad.sdk.commercial;

public class CommercialReporter {
    public static Object report(Object a0) {
        return null;
    }
    public static void reportResult(String a0, com.kwad.sdk.commercial.model.HybridLoadMsg a1) {
    }
}
