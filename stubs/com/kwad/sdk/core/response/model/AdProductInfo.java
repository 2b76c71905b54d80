// stand-in for the ad SDK's AdProductInfo: only the members its callers use
package com.kwad.sdk.core.response.model;

public class AdProductInfo extends com.kwad.sdk.core.response.base.BaseJsonParse {
    public java.util.List<com.kwad.sdk.core.response.model.CouponInfo> couponList;
    public String icon;
    public String name;
    public String originPrice;
    public String price;
    public String rating;
    public com.kwad.sdk.core.response.model.AdProductInfo.SpikeInfo seckillInfo;
    public String volume;
    public boolean isCouponListEmpty() {
        return couponList == null || couponList.isEmpty();
    }
    public static class SpikeInfo extends com.kwad.sdk.core.response.base.BaseJsonParse {
        public long endTime;
        public int originalStock;
        public int soldStock;
    }
}
