// Stand-in for the ad SDK's DrawItem: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.component.reward.draw;

import com.bytedance.sdk.openadsdk.core.config.AdModel;

public class DrawItem {
    private AdModel adModel;
    private int duration;
    private Object videoLoader;
    public AdModel getAdModel() { return adModel; }
    public int getDuration() { return duration; }
    public Object getVideoLoader() { return videoLoader; }
    public Object onVisibilityChanged(boolean p0) { return null; }
    public boolean preload() { return false; }
    public Object release() { return null; }
}
