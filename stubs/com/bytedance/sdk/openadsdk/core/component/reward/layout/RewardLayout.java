// Stand-in for the ad SDK's RewardLayout (the reward page's bars and overlay): keeps the visibility it is given.
package com.bytedance.sdk.openadsdk.core.component.reward.layout;

public class RewardLayout {
    private int footerVisibility;
    private int headerVisibility;
    private boolean immersive;
    public void setFooterVisibility(int p0) { this.footerVisibility = p0; }
    public void setHeaderVisibility(int p0) { this.headerVisibility = p0; }
    public void setImmersive(boolean p0) { this.immersive = p0; }
    private int topBarVisibility;
    private int bottomBarVisibility;
    private int overlayVisibility;
    private boolean active;
    private boolean closeShown;
    public void setTopBarVisibility(int p0) { this.topBarVisibility = p0; }
    public void setBottomBarVisibility(int p0) { this.bottomBarVisibility = p0; }
    public void setOverlayVisibility(int p0) { this.overlayVisibility = p0; }
    public void setActive(boolean p0) { this.active = p0; }
    public void showCloseButton(boolean p0) { this.closeShown = p0; }
    private boolean visible;
    public void setVisible(boolean p0) { this.visible = p0; }
    public void release() { this.active = false; }
}
