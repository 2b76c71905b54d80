// Stand-in for the ad SDK's UgenoTemplate: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.ugeno.template;

public class UgenoTemplate {
    private String templateName;
    private String templateUrl;
    public void setTemplateName(String p0) { this.templateName = p0; }
    public void setTemplateUrl(String p0) { this.templateUrl = p0; }
}
