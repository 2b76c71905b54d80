// stand-in for the ad SDK's CouponInfo: only the members its callers use
package com.kwad.sdk.core.response.model;

public class CouponInfo {
    public CharSequence displayActionWords;
    public CharSequence displayBase;
    public CharSequence displayTitle;
    public CharSequence displayValue;
    public void parseJson(org.json.JSONObject a0) {
    }
}
