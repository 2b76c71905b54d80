// stand-in for the ad SDK's AdLogDetailInfo: only the members its callers use
package com.kwad.sdk.core.adlog.report;

public class AdLogDetailInfo extends com.kwad.sdk.core.response.base.BaseJsonParse {
    public int detailCode;
    public String detailMessage;
    public int detailType;
    public int retryCount;
    public int status;
    public static com.kwad.sdk.core.adlog.report.AdLogDetailInfo create() {
        return new AdLogDetailInfo();
    }
    public com.kwad.sdk.core.adlog.report.AdLogDetailInfo setAdTemplate(com.kwad.sdk.core.response.model.AdTemplate a0) {
        return this;
    }
    public com.kwad.sdk.core.adlog.report.AdLogDetailInfo setErrorCode(int a0) {
        return this;
    }
    public com.kwad.sdk.core.adlog.report.AdLogDetailInfo setErrorMessage(String a0) {
        return this;
    }
    public com.kwad.sdk.core.adlog.report.AdLogDetailInfo setEventType(int a0) {
        return this;
    }
    public com.kwad.sdk.core.adlog.report.AdLogDetailInfo setResourceId(String a0) {
        return this;
    }
    public com.kwad.sdk.core.adlog.report.AdLogDetailInfo setRetryCount(int a0) {
        return this;
    }
    public com.kwad.sdk.core.adlog.report.AdLogDetailInfo setRetryFlag(int a0) {
        return this;
    }
    public com.kwad.sdk.core.adlog.report.AdLogDetailInfo setScenario(int a0) {
        return this;
    }
}
