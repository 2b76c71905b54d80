// stand-in for the ad SDK's CommercialEvent: only the members its callers use; it keeps the report's info, its text is the info's JSON
package com.kwad.sdk.commercial;

public class CommercialEvent {
    private com.kwad.sdk.commercial.location.AdCommercialInfo info;

    @Override
    public String toString() {
        return info == null ? "{}" : info.toJson().toString();
    }
    public com.kwad.sdk.commercial.CommercialEvent addParam(String a0, String a1) {
        return this;
    }
    public static com.kwad.sdk.commercial.CommercialEvent create() {
        return new CommercialEvent();
    }
    public com.kwad.sdk.commercial.CommercialEvent setBusinessType(com.kwai.adclient.kscommerciallogger.model.BusinessType a0) {
        return this;
    }
    public com.kwad.sdk.commercial.CommercialEvent setCategory(Object a0) {
        return this;
    }
    public com.kwad.sdk.commercial.CommercialEvent setCategory(Object a0, Object a1) {
        return this;
    }
    public com.kwad.sdk.commercial.CommercialEvent setCategory(String a0) {
        return this;
    }
    public com.kwad.sdk.commercial.CommercialEvent setCommercialInfo(com.kwad.sdk.commercial.location.AdCommercialInfo info) {
        this.info = info;
        return this;
    }
    public com.kwad.sdk.commercial.CommercialEvent setEventKeys(String a0, String a1) {
        return this;
    }
    public com.kwad.sdk.commercial.CommercialEvent setEventName(String a0) {
        return this;
    }
    public com.kwad.sdk.commercial.CommercialEvent setExtraSampleRate(double a0) {
        return this;
    }
    public com.kwad.sdk.commercial.CommercialEvent setInfo(com.kwad.sdk.commercial.location.AdCommercialInfo info) {
        this.info = info;
        return this;
    }
    public com.kwad.sdk.commercial.CommercialEvent setMessage(com.kwad.sdk.core.adlog.report.AdLogDetailInfo a0) {
        return this;
    }
    public com.kwad.sdk.commercial.CommercialEvent setMessage(com.kwad.sdk.core.adlog.report.AdLogReportInfo a0) {
        return this;
    }
    public com.kwad.sdk.commercial.CommercialEvent setMessages(String a0, String a1) {
        return this;
    }
    public com.kwad.sdk.commercial.CommercialEvent setParams(Object a0) {
        return this;
    }
    public com.kwad.sdk.commercial.CommercialEvent setPayload(Object a0) {
        return this;
    }
    public com.kwad.sdk.commercial.CommercialEvent setAdInfo(Object a0) {
        return this;
    }
    public com.kwad.sdk.commercial.CommercialEvent setRatio(double a0) {
        return this;
    }
    public com.kwad.sdk.commercial.CommercialEvent setReportParams(Object a0) {
        return this;
    }
    public com.kwad.sdk.commercial.CommercialEvent setSampleRate(double a0) {
        return this;
    }
    public com.kwad.sdk.commercial.CommercialEvent setTags(String a0, String a1) {
        return this;
    }
    public com.kwad.sdk.commercial.CommercialEvent setType(String a0) {
        return this;
    }
    public com.kwad.sdk.commercial.CommercialEvent setType(com.kwai.adclient.kscommerciallogger.model.EventType a0) {
        return this;
    }
}
