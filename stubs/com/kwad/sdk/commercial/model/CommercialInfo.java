// stand-in for the ad SDK's CommercialInfo: only the members its callers use
package com.kwad.sdk.commercial.model;

public class CommercialInfo extends com.kwad.sdk.core.response.base.BaseJsonParse {
    public String extraInfo;
    public String message;
    public String primaryInfo;
    public String secondaryInfo;
}
