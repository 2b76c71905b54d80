// Stand-in for the ad SDK's Builder: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.download.helper;

public class Builder {
    private String tag;
    public void setTag(String p0) { this.tag = p0; }
}
