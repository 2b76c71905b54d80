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
    public static com.kwad.sdk.core.adlog.report.AdLogReportInfo create() {
        return new AdLogReportInfo();
    }
    public com.kwad.sdk.core.adlog.report.AdLogReportInfo setActionType(int a0) {
        return this;
    }
    public com.kwad.sdk.core.adlog.report.AdLogReportInfo setAdTemplate(com.kwad.sdk.core.response.model.AdTemplate a0) {
        return this;
    }
    public com.kwad.sdk.core.adlog.report.AdLogReportInfo setCode(Object a0) {
        return this;
    }
    public com.kwad.sdk.core.adlog.report.AdLogReportInfo setDetail(Object a0) {
        return this;
    }
    public com.kwad.sdk.core.adlog.report.AdLogReportInfo setDuration(long a0) {
        return this;
    }
    public com.kwad.sdk.core.adlog.report.AdLogReportInfo setEventCount(int a0) {
        return this;
    }
    public com.kwad.sdk.core.adlog.report.AdLogReportInfo setEventType(int a0) {
        return this;
    }
    public com.kwad.sdk.core.adlog.report.AdLogReportInfo setReportType(Object a0) {
        return this;
    }
    public com.kwad.sdk.core.adlog.report.AdLogReportInfo setRetryCount(int a0) {
        return this;
    }
    public com.kwad.sdk.core.adlog.report.AdLogReportInfo setTag(String a0) {
        return this;
    }
}
