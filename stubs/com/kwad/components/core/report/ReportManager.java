// stand-in for the ad SDK's ReportManager: only the members its callers use
package com.kwad.components.core.report;

public class ReportManager {
    private static com.kwad.components.core.report.ReportManager sInstance;
    public static synchronized com.kwad.components.core.report.ReportManager getInstance() {
        if (sInstance == null) {
            sInstance = new com.kwad.components.core.report.ReportManager();
        }
        return sInstance;
    }
    public Object reportTemplate(com.kwad.sdk.core.response.model.AdTemplate a0, long a1) {
        return null;
    }
}
