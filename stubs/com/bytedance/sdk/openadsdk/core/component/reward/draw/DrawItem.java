// Stand-in for the ad SDK's DrawItem: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.component.reward.draw;

import com.bykv.vk.openvk.component.video.api.model.VideoLoader;
import com.bytedance.sdk.openadsdk.core.config.AdModel;

public class DrawItem {
    private AdModel adModel;
    private int duration;
    private VideoLoader videoLoader;
    public DrawItem(Object p0, Object p1, Object p2, boolean p3, boolean p4) { if (p1 instanceof AdModel) this.adModel = (AdModel) p1; }
    public DrawItem(Object p0, AdModel p1, Object p2, boolean p3, boolean p4) { this.adModel = p1; }
    public Object attachTo(Object p0) { return null; }
    public AdModel getAdModel() { return adModel; }
    public int getDuration() { return duration; }
    public VideoLoader getVideoLoader() { return videoLoader; }
    public void onVisibilityChanged(boolean p0) {}
    public boolean preload() { return false; }
    public Object release() { return null; }
}
