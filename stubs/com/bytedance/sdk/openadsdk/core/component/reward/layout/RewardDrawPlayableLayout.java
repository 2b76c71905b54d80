// Stand-in for the ad SDK's RewardDrawPlayableLayout: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.component.reward.layout;

public class RewardDrawPlayableLayout extends PlayableLayout {
    private final Adapter adapter = new Adapter();
    private final Pager pager = new Pager();
    private final PagerView pagerView = new PagerView();
    private boolean playingState;
    private float[] screenSize;
    public RewardDrawPlayableLayout(Object p0, Object p1, boolean p2) { super(p0, p1, p2); }
    public Adapter getAdapter() { return adapter; }
    public Pager getPager() { return pager; }
    public PagerView getPagerView() { return pagerView; }
    public Object hideSlideGuide() { return null; }
    public void setPlayingState(boolean p0) { this.playingState = p0; }
    public void setScreenSize(float[] p0) { this.screenSize = p0; }
    public Object showSlideGuide() { return null; }
}
