// stand-in for the ad SDK's WebViewCommercialMsg: only the members its callers use
package com.kwad.sdk.commercial.model;

public class WebViewCommercialMsg extends com.kwad.sdk.core.response.base.BaseJsonParse {
    public String category;
    public String eventId;
    public org.json.JSONObject extraParam;
    public org.json.JSONObject msg;
    public String primaryKey;
    public double rate;
    public String suffixRatio;
    public String tag;
}
