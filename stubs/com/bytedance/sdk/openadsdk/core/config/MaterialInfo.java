// Stand-in for the ad SDK's MaterialInfo: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.config;

public class MaterialInfo {
    private String materialKey;
    private String preloadKey;
    public String getMaterialKey() { return materialKey; }
    public String getPreloadKey() { return preloadKey; }
}
