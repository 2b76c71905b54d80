// Stand-in for the ad SDK's AdExt: an ad's material (image) entry; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.config;

public class AdExt {
    private Object cacheKey;
    private String extraValue;
    private int height;
    private Object id;
    private String md5;
    private String name;
    private int type;
    private String url;
    private String value;
    private int width;
    public Object getCacheKey() { return cacheKey; }
    public String getExtraValue() { return extraValue; }
    public int getHeight() { return height; }
    public Object getId() { return id; }
    public String getMd5() { return md5; }
    public String getName() { return name; }
    public int getType() { return type; }
    public String getUrl() { return url; }
    public String getValue() { return value; }
    public int getWidth() { return width; }
    public void setValue(String p0) { this.value = p0; }
    public void setUrl(String url) { this.url = url; }
    protected void setSize(int width, int height) { this.width = width; this.height = height; }
}
