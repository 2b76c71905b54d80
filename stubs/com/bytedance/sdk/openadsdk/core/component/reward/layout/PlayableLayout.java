// Stand-in for the ad SDK's PlayableLayout: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.component.reward.layout;

import com.bytedance.sdk.openadsdk.core.component.reward.draw.RewardItem;
import java.util.List;

public class PlayableLayout extends RewardLayout {
    private int currentIndex;
    private List<RewardItem> items;
    private float[] ratio;
    public PlayableLayout(Object p0, Object p1, boolean p2) {}
    public int getCurrentIndex() { return currentIndex; }
    public Object pause() { return null; }
    public void release() { super.release(); }
    public Object resume() { return null; }
    public void setItems(List<RewardItem> p0) { this.items = p0; }
    public void setRatio(float[] p0) { this.ratio = p0; }
    public Object start() { return null; }
    public Object stop() { return null; }
}
