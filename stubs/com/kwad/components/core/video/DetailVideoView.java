// stand-in for the ad SDK's DetailVideoView: only the members its callers use
package com.kwad.components.core.video;

public class DetailVideoView {
    public android.view.ViewGroup.LayoutParams getLayoutParams() {
        return null;
    }
    public boolean getLayoutTransition() {
        return false;
    }
    public void setBackground(android.graphics.drawable.Drawable a0) {
    }
    public void setLayoutParams(android.view.ViewGroup.LayoutParams a0) {
    }
    public void updateTextureViewGravity(int a0) {
    }
}
