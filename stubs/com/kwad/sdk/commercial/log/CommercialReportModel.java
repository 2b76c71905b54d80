// stand-in for the ad SDK's CommercialReportModel: only the members its callers use
package com.kwad.sdk.commercial.log;

public class CommercialReportModel extends com.kwad.sdk.commercial.location.AdCommercialInfo implements com.kwad.sdk.core.JsonModel {
    public String description;
    public int height;
    public String iconUrl;
    public int status;
    public String title;
    public String url;
    public int width;
    public static com.kwad.sdk.commercial.log.CommercialReportModel create() {
        return new CommercialReportModel();
    }
    public com.kwad.sdk.commercial.log.CommercialReportModel setCustomAction(String a0) {
        return this;
    }
    public com.kwad.sdk.commercial.log.CommercialReportModel setCustomParams(String a0) {
        return this;
    }
    public com.kwad.sdk.commercial.log.CommercialReportModel setInternalUrl(int a0) {
        return this;
    }
    public com.kwad.sdk.commercial.log.CommercialReportModel setLogType(int a0) {
        return this;
    }
    public com.kwad.sdk.commercial.log.CommercialReportModel setWebPageType(int a0) {
        return this;
    }
}
