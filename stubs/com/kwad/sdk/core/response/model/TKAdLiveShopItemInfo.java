// stand-in for the ad SDK's TKAdLiveShopItemInfo: only the members its callers use; read and written by its parser through the registry
package com.kwad.sdk.core.response.model;

public class TKAdLiveShopItemInfo extends com.kwad.sdk.core.response.base.BaseJsonParse {
    public String imageUrl;
    public String itemId;
    public String price;
    public String title;
}
