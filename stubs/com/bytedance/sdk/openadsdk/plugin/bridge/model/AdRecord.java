// Stand-in for the ad SDK's AdRecord: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.plugin.bridge.model;

public class AdRecord {
    private String scene;
    public String getScene() { return scene; }
}
