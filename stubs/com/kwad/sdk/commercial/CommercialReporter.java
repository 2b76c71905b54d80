// stand-in for the ad SDK's CommercialReporter (the SDK's telemetry uploads; no server here, so nothing is sent, a report is written to the log): only the members its callers use
package com.kwad.sdk.commercial;

public class CommercialReporter {
    public static Object report(Object event) {
        android.util.Log.d("CommercialReporter", String.valueOf(event));
        return null;
    }
    public static void report(String eventName, Object message) {
    }
    public static void reportResult(String eventName, com.kwad.sdk.commercial.model.HybridLoadMsg message) {
    }
}
