// stand-in for the ad SDK's AdReportInfo: only the members its callers use
package com.kwad.sdk.report.model;

public class AdReportInfo extends com.kwad.sdk.core.response.base.BaseJsonParse {
    public String reportId;
    public String reportSource;
}
