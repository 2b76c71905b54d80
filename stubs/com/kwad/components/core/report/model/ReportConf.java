// stand-in for the ad SDK's ReportConf: only the members its callers use
package com.kwad.components.core.report.model;

public class ReportConf extends com.kwad.sdk.core.response.base.BaseJsonParse {
    public String content;
    public long endTime;
    public String extraInfo;
    public long intervalTime;
    public long startTime;
}
