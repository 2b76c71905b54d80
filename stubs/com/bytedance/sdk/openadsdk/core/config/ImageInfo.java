// Stand-in for the ad SDK's ImageInfo: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.config;

public class ImageInfo {
    private Object height;
    private Object imageKey;
    private Object imageType;
    private boolean loaded;
    private String url;
    private Object width;
    public Object getHeight() { return height; }
    public Object getImageKey() { return imageKey; }
    public Object getImageType() { return imageType; }
    public String getUrl() { return url; }
    public Object getWidth() { return width; }
    public boolean isLoaded() { return loaded; }
    public com.bytedance.sdk.openadsdk.core.config.ImageInfo setHeight(int p0) { return this; }
    public void setUrl(String p0) { this.url = p0; }
    public com.bytedance.sdk.openadsdk.core.config.ImageInfo setWidth(int p0) { return this; }
    public boolean isValid() { return url != null && !url.isEmpty(); }
}
