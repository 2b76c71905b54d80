// Stand-in for the ad SDK's ImageInfo: an ad image, the material entry (AdExt) that the ad's image list hands out.
package com.bytedance.sdk.openadsdk.core.config;

public class ImageInfo extends AdExt {
    private Object imageType;
    private boolean loaded;
    public Object getImageKey() { return getCacheKey(); }
    public Object getImageType() { return imageType; }
    public boolean isLoaded() { return loaded; }
    public com.bytedance.sdk.openadsdk.core.config.ImageInfo setHeight(int p0) { setSize(getWidth(), p0); return this; }
    public com.bytedance.sdk.openadsdk.core.config.ImageInfo setWidth(int p0) { setSize(p0, getHeight()); return this; }
    public boolean isValid() { return getUrl() != null && !getUrl().isEmpty(); }
}
