// stand-in for the ad SDK's CouponInfo: only the members its callers use; read and written by its parser through the registry
package com.kwad.sdk.core.response.model;

public class CouponInfo extends com.kwad.sdk.core.response.base.BaseJsonParse {
    public String displayActionWords;
    public String displayBase;
    public String displayDiscount;
    public String displayName;
    public String displayTitle;
    public String displayType;
    public String displayValue;
    public String endFetchTime;
    public String startFetchTime;
}
