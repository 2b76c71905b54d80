// stand-in for the ad SDK's CouponInfo: only the members its callers use
package com.kwad.sdk.core.response.model;

public class CouponInfo {
    public Object displayActionWords;
    public Object displayBase;
    public Object displayTitle;
    public Object displayValue;
    public void parseJson(org.json.JSONObject a0) {
    }
}
