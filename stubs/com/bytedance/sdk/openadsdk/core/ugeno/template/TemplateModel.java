// Stand-in for the ad SDK's TemplateModel: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.ugeno.template;

public class TemplateModel {
    private String key;
    private String name;
    private String url;
    public com.bytedance.sdk.openadsdk.core.ugeno.template.TemplateModel setKey(String p0) { this.key = p0; return this; }
    public void setName(String p0) { this.name = p0; }
    public void setUrl(String p0) { this.url = p0; }
}
