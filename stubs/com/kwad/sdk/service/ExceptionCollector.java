// stand-in for the ad SDK's ExceptionCollector: only the members its callers use
package com.kwad.sdk.service;

public class ExceptionCollector {
    public static void gatherException(Throwable a0) {
    }
}
