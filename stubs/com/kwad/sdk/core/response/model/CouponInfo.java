// stand-in for the ad SDK's CouponInfo: only the members its callers use
package com.kwad.sdk.core.response.model;

public class CouponInfo {
    public CharSequence displayActionWords;
    public CharSequence displayBase;
    public String displayDiscount;
    public String displayName;
    public CharSequence displayTitle;
    public String displayType;
    public CharSequence displayValue;
    public String endFetchTime;
    public String startFetchTime;
    public void parseJson(org.json.JSONObject a0) {
    }
}
