// stand-in for the ad SDK's TKAdLiveShopItemInfo: only the members its callers use
package com.kwad.sdk.core.response.model;

public class TKAdLiveShopItemInfo {
    public String imageUrl;
    public String itemId;
    public String price;
    public String title;
    public void parseJson(org.json.JSONObject a0) {
    }
}
