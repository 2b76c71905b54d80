// stand-in for the ad SDK's CouponInfo: only the members its callers use
package com.kwad.sdk.core.response.model;

public class CouponInfo {
    public String displayActionWords;
    public String displayBase;
    public String displayDiscount;
    public String displayName;
    public String displayTitle;
    public String displayType;
    public String displayValue;
    public String endFetchTime;
    public String startFetchTime;
    public void parseJson(org.json.JSONObject a0) {
    }
}
