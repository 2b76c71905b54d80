// stand-in for the ad SDK's ExceptionGatherer: only the members its callers use
package com.kwad.sdk.service;

public class ExceptionGatherer {
    public static void gatherException(Throwable a0) {
    }
}
