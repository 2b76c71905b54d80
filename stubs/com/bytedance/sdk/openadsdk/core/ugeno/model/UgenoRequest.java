// Stand-in for the ad SDK's UgenoRequest: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.ugeno.model;

public class UgenoRequest {
    private String sourceName;
    private String templateName;
    private String templateUrl;
    public void setSourceName(String p0) { this.sourceName = p0; }
    public void setTemplateName(String p0) { this.templateName = p0; }
    public void setTemplateUrl(String p0) { this.templateUrl = p0; }
}
