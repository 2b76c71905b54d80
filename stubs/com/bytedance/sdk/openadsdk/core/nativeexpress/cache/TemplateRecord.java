// Stand-in for the ad SDK's TemplateRecord: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.nativeexpress.cache;

public class TemplateRecord {
    private Object cachePath;
    private CompositeKey compositeKey;
    private Object content;
    private String data;
    private String id;
    private Object insertTime;
    private String key;
    private String name;
    private String parentId;
    private Long updateTime;
    private String url;
    private String source;
    private String value;
    private Object version;
    public Object getCachePath() { return cachePath; }
    public CompositeKey getCompositeKey() { return compositeKey; }
    public Object getContent() { return content; }
    public String getData() { return data; }
    public String getId() { return id; }
    public Object getInsertTime() { return insertTime; }
    public String getKey() { return key; }
    public String getParentId() { return parentId; }
    public Long getUpdateTime() { return updateTime; }
    public String getValue() { return value; }
    public Object getVersion() { return version; }
    public com.bytedance.sdk.openadsdk.core.nativeexpress.cache.TemplateRecord setContent(String p0) { this.content = p0; return this; }
    public void setId(String p0) { this.id = p0; }
    public void setInsertTime(long p0) {}
    public com.bytedance.sdk.openadsdk.core.nativeexpress.cache.TemplateRecord setKey(String p0) { this.key = p0; return this; }
    public com.bytedance.sdk.openadsdk.core.nativeexpress.cache.TemplateRecord setName(String p0) { this.name = p0; return this; }
    public void setParentId(String p0) { this.parentId = p0; }
    public com.bytedance.sdk.openadsdk.core.nativeexpress.cache.TemplateRecord setUpdateTime(Long p0) { this.updateTime = p0; return this; }
    public com.bytedance.sdk.openadsdk.core.nativeexpress.cache.TemplateRecord setUrl(String p0) { this.url = p0; return this; }
    public com.bytedance.sdk.openadsdk.core.nativeexpress.cache.TemplateRecord setSource(String p0) { this.source = p0; return this; }
    public String getSource() { return source; }
    public void setVersion(String p0) {}
}
