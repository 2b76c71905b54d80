// Stand-in for the ad SDK's AdUrlOption: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.config;

public class AdUrlOption {
    private int mode;
    private String value;
    public int getMode() { return mode; }
    public String getValue() { return value; }
}
