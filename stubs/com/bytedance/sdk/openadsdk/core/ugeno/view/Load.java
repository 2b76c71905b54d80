// Stand-in for the ad SDK's Load: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.ugeno.view;

public class Load {
    private int type;
    public void setType(int p0) { this.type = p0; }
}
