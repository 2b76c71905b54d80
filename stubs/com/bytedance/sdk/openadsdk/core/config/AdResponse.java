// Stand-in for the ad SDK's AdResponse: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.config;

import java.util.List;

public class AdResponse {
    private Object adList;
    private List<AdContext> ads;
    public Object getAdList() { return adList; }
    public List<AdContext> getAds() { return ads; }
}
