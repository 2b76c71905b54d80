// stand-in for the ad SDK's ReportInfo: only the members its callers use
package com.kwad.sdk.core.report;

public class ReportInfo extends com.kwad.sdk.core.response.base.BaseJsonParse {
    public String reportValue;
}
