// stand-in for the ad SDK's CommercialEvent: only the members its callers use
package com.kwad.sdk.commercial.filter;

public class CommercialEvent extends com.kwad.sdk.core.response.base.BaseJsonParse {
    public String eventKey;
    public String eventValue;
    public int requestType;
    public int ruleType;
    public int status;
    public com.kwad.sdk.commercial.filter.Create create() {
        return null;
    }
}
