// stand-in for the ad SDK's ExceptionReporter: only the members its callers use
package com.kwad.components.core.report;

public class ExceptionReporter {
    public static void reportSdkCaughtException(Throwable a0) {
    }
}
