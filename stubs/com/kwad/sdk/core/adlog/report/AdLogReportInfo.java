// stand-in for the ad SDK's AdLogReportInfo: only the members its callers use
package com.kwad.sdk.core.adlog.report;

public class AdLogReportInfo extends com.kwad.sdk.core.response.base.BaseJsonParse {
    public int interval;
    public String message;
    public int mode;
    public int pageCode;
    public int pageType;
    public int retryCount;
    public int status;
    public boolean success;
    public long timestamp;
    public static com.kwad.sdk.core.adlog.report.Create create() {
        return null;
    }
    public Object setReportType(Object a0) {
        return null;
    }
}
