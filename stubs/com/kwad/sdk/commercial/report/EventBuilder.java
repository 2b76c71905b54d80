// stand-in for the ad SDK's EventBuilder: only the members its callers use
package com.kwad.sdk.commercial.report;

public class EventBuilder extends com.kwad.sdk.commercial.location.AdCommercialInfo implements com.kwad.sdk.core.JsonModel {
    public int errorCode;
    public String landingPage;
    public String packageName;
    public int status;
    public String url;
    public static com.kwad.sdk.commercial.report.EventBuilder create() {
        return new EventBuilder();
    }
    public com.kwad.sdk.commercial.report.EventBuilder setStage(int a0) {
        return this;
    }
}
