// stand-in for the ad SDK's DetailVideoView: the video view with the members its callers use
package com.kwad.components.core.video;

public class DetailVideoView extends android.widget.FrameLayout {
    public DetailVideoView(android.content.Context context) {
        super(context);
    }
    public DetailVideoView(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
    public void updateTextureViewGravity(int gravity) {
    }
}
