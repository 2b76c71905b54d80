// Stand-in for the ad SDK's TemplateInfo: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.ugeno.model;

public class TemplateInfo {
    private String key;
    private String version;
    public String getKey() { return key; }
    public String getVersion() { return version; }
}
