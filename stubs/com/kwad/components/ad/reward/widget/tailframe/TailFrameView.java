// stand-in for the ad SDK's TailFrameView: only the members its callers use
package com.kwad.components.ad.reward.widget.tailframe;

public class TailFrameView {
    public void destroy() {
    }
    public void onRewardVerified() {
    }
    public com.kwad.components.ad.reward.widget.tailframe.TailFrameView setCallerContext(boolean a0) {
        return this;
    }
    public void setTailFrameListener(com.kwad.components.ad.reward.widget.tailframe.TailFrameListener a0) {
    }
    public void setVisibility(int a0) {
    }
}
