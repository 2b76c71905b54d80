// stand-in for the ad SDK's ReportUtils: only the members its callers use
package com.kwad.sdk.core.report;

public class ReportUtils {
    public static void report(com.kwad.sdk.core.report.ReportAction a0) {
    }
}
