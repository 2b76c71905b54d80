// Stand-in for the ad SDK's Create: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.config2;

public class Create {
    private String key;
    public void setKey(String p0) { this.key = p0; }
}
