// Stand-in for the ad SDK's UgenoTemplate: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.config;

public class UgenoTemplate {
    private Object templateData;
    private String templateId;
    private String templateUrl;
    public Object getTemplateData() { return templateData; }
    public String getTemplateId() { return templateId; }
    public String getTemplateUrl() { return templateUrl; }
}
