// Stand-in for the ad SDK's ResultBuilder: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.bridge;

public class ResultBuilder {
    private boolean success;
    public static com.bytedance.sdk.openadsdk.bridge.ResultBuilder create() { return null; }
    public void setSuccess(boolean p0) { this.success = p0; }
}
