// stand-in for the ad SDK's TailFrameListener: only the members its callers use
package com.kwad.components.ad.reward.widget.tailframe;

public class TailFrameListener {
    public void onTailFrameClick(boolean a0) {
    }
}
