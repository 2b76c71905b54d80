// stand-in for the ad SDK's ReportExtra: only the members its callers use
package com.kwad.sdk.report;

public class ReportExtra {
}
