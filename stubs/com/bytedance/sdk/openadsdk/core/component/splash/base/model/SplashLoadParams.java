// Stand-in for the ad SDK's SplashLoadParams: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.component.splash.base.model;

import com.bytedance.sdk.openadsdk.ads.model.meta.AdRecord;
import com.bytedance.sdk.openadsdk.net.ImageRequest;

public class SplashLoadParams {
    private com.bytedance.sdk.openadsdk.core.config.AdContext adContext;
    private AdRecord adSlot;
    private boolean fullScreen;
    private int height;
    private ImageRequest imageRequest;
    private Object requestConfig;
    private Object showConfig;
    private int slotType;
    private com.bykv.vk.openvk.component.video.api.model.VideoInfo videoModel;
    private int width;
    public com.bytedance.sdk.openadsdk.core.config.AdContext getAdContext() { return adContext; }
    public AdRecord getAdSlot() { return adSlot; }
    public int getHeight() { return height; }
    public ImageRequest getImageRequest() { return imageRequest; }
    public Object getRequestConfig() { return requestConfig; }
    public Object getShowConfig() { return showConfig; }
    public int getSlotType() { return slotType; }
    public com.bykv.vk.openvk.component.video.api.model.VideoInfo getVideoModel() { return videoModel; }
    public int getWidth() { return width; }
    public boolean isFullScreen() { return fullScreen; }
}
