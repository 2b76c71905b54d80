// stand-in for the ad SDK's TrackingEvent: only the members its callers use
package com.kwad.sdk.commercial.filter;

public class TrackingEvent {
    public String filterText;
    public static com.kwad.sdk.commercial.filter.TrackingEvent create() {
        return new TrackingEvent();
    }
    public com.kwad.sdk.commercial.filter.TrackingEvent setCode(int a0) {
        return this;
    }
    public com.kwad.sdk.commercial.filter.TrackingEvent setDetail(String a0) {
        return this;
    }
    public com.kwad.sdk.commercial.filter.TrackingEvent setExtra(String a0) {
        return this;
    }
    public com.kwad.sdk.commercial.filter.TrackingEvent setMessage(String a0) {
        return this;
    }
    public com.kwad.sdk.commercial.filter.TrackingEvent setStatus(int a0) {
        return this;
    }
    public com.kwad.sdk.commercial.filter.TrackingEvent setSubCode(int a0) {
        return this;
    }
    public com.kwad.sdk.commercial.filter.TrackingEvent setType(int a0) {
        return this;
    }
    public com.kwad.sdk.commercial.filter.TrackingEvent withAdTemplate(com.kwad.sdk.core.response.model.AdTemplate a0) {
        return this;
    }
}
