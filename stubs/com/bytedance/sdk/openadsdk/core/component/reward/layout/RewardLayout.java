// Stand-in for the ad SDK's RewardLayout: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.component.reward.layout;

public class RewardLayout {
    private int footerVisibility;
    private int headerVisibility;
    private boolean immersive;
    public void setFooterVisibility(int p0) { this.footerVisibility = p0; }
    public void setHeaderVisibility(int p0) { this.headerVisibility = p0; }
    public void setImmersive(boolean p0) { this.immersive = p0; }
}
