// stand-in for the ad SDK's AdHttpResponseHelper: only the members its callers use
package com.kwad.sdk.export.proxy;

public class AdHttpResponseHelper {
    public static void notifyResponseEnd(com.kwad.sdk.export.proxy.AdHttpResponseListener a0) {
    }
    public static boolean notifyResponseProgress(com.kwad.sdk.export.proxy.AdHttpResponseListener a0, long a1, long a2) {
        return false;
    }
    public static void notifyResponseStart(com.kwad.sdk.export.proxy.AdHttpResponseListener a0) {
    }
}
