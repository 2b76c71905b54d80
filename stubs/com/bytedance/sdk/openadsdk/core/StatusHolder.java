// Stand-in for the ad SDK's StatusHolder: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core;

public class StatusHolder {
    private int code;
    public int getCode() { return code; }
}
