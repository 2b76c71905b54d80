// Stand-in for the ad SDK's UgenoModel: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.ugeno.model;

public class UgenoModel {
    private String extra;
    private String link;
    private String url;
    public void setExtra(String p0) { this.extra = p0; }
    public void setLink(String p0) { this.link = p0; }
    public void setUrl(String p0) { this.url = p0; }
}
