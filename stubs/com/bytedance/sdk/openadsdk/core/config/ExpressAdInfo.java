// Stand-in for the ad SDK's ExpressAdInfo: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.config;

public class ExpressAdInfo {
    private String bundle;
    private Object config;
    private Object data;
    private Object extraData;
    private String interactiveData;
    private Object interactiveUrl;
    private String md5;
    private String sign;
    private Object style;
    private String templateId;
    private String templateJson;
    private String templateName;
    private String ugenoData;
    private String url;
    private String version;
    public String getBundle() { return bundle; }
    public Object getConfig() { return config; }
    public Object getData() { return data; }
    public Object getExtraData() { return extraData; }
    public String getInteractiveData() { return interactiveData; }
    public Object getInteractiveUrl() { return interactiveUrl; }
    public String getMd5() { return md5; }
    public String getSign() { return sign; }
    public Object getStyle() { return style; }
    public String getTemplateId() { return templateId; }
    public String getTemplateJson() { return templateJson; }
    public String getTemplateName() { return templateName; }
    public String getUgenoData() { return ugenoData; }
    public String getUrl() { return url; }
    public String getVersion() { return version; }
    public void setBundle(String p0) { this.bundle = p0; }
    public com.bytedance.sdk.openadsdk.core.config.ExpressAdInfo setConfig(String p0) { return this; }
    public com.bytedance.sdk.openadsdk.core.config.ExpressAdInfo setData(String p0) { return this; }
    public void setExtraData(String p0) {}
    public void setInteractiveData(String p0) { this.interactiveData = p0; }
    public void setInteractiveUrl(String p0) {}
    public void setMd5(String p0) { this.md5 = p0; }
    public void setStyle(String p0) {}
    public void setTemplateId(String p0) { this.templateId = p0; }
    public void setUgenoData(String p0) { this.ugenoData = p0; }
    public void setUrl(String p0) { this.url = p0; }
    public void setVersion(String p0) { this.version = p0; }
    private String templateData;
    private String templateExtra;
    private String templateVersion;
    public String getTemplateData() { return templateData; }
    public String getTemplateExtra() { return templateExtra; }
    public String getTemplateVersion() { return templateVersion; }
}
