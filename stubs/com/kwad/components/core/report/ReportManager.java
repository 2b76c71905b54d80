// stand-in for the ad SDK's ReportManager: only the members its callers use
package com.kwad.components.core.report;

public class ReportManager {
    public static com.kwad.components.core.report.ReportManager getInstance() {
        return null;
    }
    public Object reportTemplate(com.kwad.sdk.core.response.model.AdTemplate a0, long a1) {
        return null;
    }
}
