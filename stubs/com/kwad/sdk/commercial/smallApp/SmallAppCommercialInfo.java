// stand-in for the ad SDK's SmallAppCommercialInfo: only the members its callers use
package com.kwad.sdk.commercial.smallApp;

public class SmallAppCommercialInfo extends com.kwad.sdk.core.response.base.BaseJsonParse {
    public String detail;
    public String extra;
    public String note;
    public String remark;
    public String source;
    public int status;
    public String url;
}
