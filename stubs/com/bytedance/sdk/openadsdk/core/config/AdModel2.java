// Stand-in for the ad SDK's AdModel2: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.config;

public class AdModel2 {
    private Ad ad;
    private Response response;
    public AdModel2(AdResponse p0, Object p1, Object p2) {}
    public Ad getAd() { return ad; }
    public Response getResponse() { return response; }
}
