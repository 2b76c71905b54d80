// Stand-in for the express-ad renderer's stored template row. Its two callers name the same columns differently: the template
// database (key, name, id, dataUrl, version, md5) and the template cache (templateKey, templateId, cachePath, packageUrl,
// configUrl, packageMd5), which passes a template's id where the database looks it up by name.
package com.bytedance.sdk.component.adexpress.template.model;

public class TemplateInfo {
    private String key;
    private String name;
    private String id;
    private String dataUrl;
    private String version;
    private String md5;
    private Long updateTime;

    public TemplateInfo setKey(String key) { this.key = key; return this; }
    public TemplateInfo setName(String name) { this.name = name; return this; }
    public TemplateInfo setId(String id) { this.id = id; return this; }
    public TemplateInfo setDataUrl(String dataUrl) { this.dataUrl = dataUrl; return this; }
    public TemplateInfo setVersion(String version) { this.version = version; return this; }
    public TemplateInfo setMd5(String md5) { this.md5 = md5; return this; }
    public TemplateInfo setUpdateTime(Long updateTime) { this.updateTime = updateTime; return this; }

    public String getKey() { return key; }
    public String getName() { return name; }
    public String getId() { return id; }
    public String getDataUrl() { return dataUrl; }
    public String getVersion() { return version; }
    public String getMd5() { return md5; }
    public Long getUpdateTime() { return updateTime; }

    public void setTemplateKey(String templateKey) { this.key = templateKey; }
    public void setTemplateId(String templateId) { this.name = templateId; }
    public void setCachePath(String cachePath) { this.id = cachePath; }
    public void setPackageUrl(String packageUrl) { this.dataUrl = packageUrl; }
    public void setConfigUrl(String configUrl) { this.version = configUrl; }
    public void setPackageMd5(String packageMd5) { this.md5 = packageMd5; }
    public String getTemplateKey() { return key; }

    /** The template's data, the column the database calls dataUrl. */
    public String getData() { return dataUrl; }
}
