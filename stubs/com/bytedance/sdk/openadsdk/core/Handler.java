// Stand-in for the ad SDK's Handler: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core;

public class Handler {
    private final java.util.Map<String, Object> extraParams = new java.util.HashMap<>();
    private com.bytedance.sdk.openadsdk.core.download.controller.ExpressController controller;
    public java.util.Map<String, Object> getExtraParams() { return extraParams; }
    public void setController(com.bytedance.sdk.openadsdk.core.download.controller.ExpressController controller) { this.controller = controller; }
}
