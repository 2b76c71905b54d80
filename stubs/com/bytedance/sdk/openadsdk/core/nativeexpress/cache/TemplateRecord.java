// Stand-in for the ad SDK's TemplateRecord: one cached express template row; setters chain and getters return what was set.
package com.bytedance.sdk.openadsdk.core.nativeexpress.cache;

public class TemplateRecord {
    private String cachePath;
    private String content;
    private String data;
    private String id;
    private Long insertTime;
    private String key;
    private String name;
    private String parentId;
    private Long updateTime;
    private String url;
    private String source;
    private String value;
    private String version;
    public String getCachePath() { return cachePath; }
    public String getCompositeKey() { return key; }
    public String getContent() { return content; }
    public String getData() { return data; }
    public String getId() { return id; }
    public Long getInsertTime() { return insertTime; }
    public String getKey() { return key; }
    public String getParentId() { return parentId; }
    public Long getUpdateTime() { return updateTime; }
    public String getValue() { return value; }
    public String getVersion() { return version; }
    public String getSource() { return source; }
    public TemplateRecord setCachePath(String p0) { this.cachePath = p0; return this; }
    public TemplateRecord setContent(String p0) { this.content = p0; return this; }
    public TemplateRecord setId(String p0) { this.id = p0; return this; }
    public TemplateRecord setInsertTime(Long p0) { this.insertTime = p0; return this; }
    public TemplateRecord setKey(String p0) { this.key = p0; return this; }
    public TemplateRecord setName(String p0) { this.name = p0; return this; }
    public TemplateRecord setParentId(String p0) { this.parentId = p0; return this; }
    public TemplateRecord setUpdateTime(Long p0) { this.updateTime = p0; return this; }
    public TemplateRecord setUrl(String p0) { this.url = p0; return this; }
    public TemplateRecord setSource(String p0) { this.source = p0; return this; }
    public TemplateRecord setVersion(String p0) { this.version = p0; return this; }
}
