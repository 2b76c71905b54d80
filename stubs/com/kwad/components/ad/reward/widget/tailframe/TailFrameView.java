// stand-in for the ad SDK's TailFrameView: the tail-frame view with the members its callers use
package com.kwad.components.ad.reward.widget.tailframe;

public class TailFrameView extends android.widget.FrameLayout {
    private com.kwad.components.ad.reward.RewardActionHandler callerContext;
    private com.kwad.components.ad.reward.widget.tailframe.TailFrameListener tailFrameListener;

    public TailFrameView(android.content.Context context) {
        super(context);
    }
    public TailFrameView(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
    public void destroy() {
        removeAllViews();
    }
    public void loadTailFrame(android.content.Context context, boolean portrait, boolean verticalMaterial) {
    }
    public void onRewardVerified() {
    }
    public com.kwad.components.ad.reward.widget.tailframe.TailFrameView setCallerContext(com.kwad.components.ad.reward.RewardActionHandler callerContext) {
        this.callerContext = callerContext;
        return this;
    }
    public void setTailFrameListener(com.kwad.components.ad.reward.widget.tailframe.TailFrameListener listener) {
        this.tailFrameListener = listener;
    }
}
