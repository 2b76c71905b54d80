// Stand-in for the ad SDK's AdModel2: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.config;

public class AdModel2 {
    private Object ad;
    private Object response;
    public AdModel2(AdResponse p0, Object p1, Object p2) {}
    public Object getAd() { return ad; }
    public Object getResponse() { return response; }
}
