// Stand-in for the ad SDK express view's template download parameters (com.bytedance.sdk.component.adexpress.template.model.TemplateParams).
// Built by the express config and saved as the record the template cache takes: each value also fills the slot of the
// cache record in the order both savers pass them on.
package com.bytedance.sdk.component.adexpress.template.model;

public class TemplateParams extends TemplateData {
    public String templateId;
    public String url;
    public String type;
    public String md5;
    public String version;
    public String key;

    public static TemplateParams create() { return new TemplateParams(); }
    public TemplateParams setUrl(String url) { this.url = templateKey = url; return this; }
    public TemplateParams setVersion(String version) { this.version = configUrl = version; return this; }
    public TemplateParams setMd5(String md5) { this.md5 = packageUrl = md5; return this; }
    public TemplateParams setBundle(String bundle) { key = cachePath = bundle; return this; }
    public TemplateParams setCodeId(String codeId) { type = packageMd5 = codeId; return this; }
    public TemplateParams setTemplateId(String templateId) { this.templateId = cacheId = templateId; return this; }
}
