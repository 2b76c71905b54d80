// stand-in for the ad SDK's CommercialReportModel: only the members its callers use
package com.kwad.sdk.commercial.log;

public class CommercialReportModel extends com.kwad.sdk.core.response.base.BaseJsonParse {
    public String description;
    public int height;
    public String iconUrl;
    public int status;
    public String title;
    public String url;
    public int width;
    public static com.kwad.sdk.commercial.log.Create create() {
        return null;
    }
}
