// stand-in for the ad SDK's PlayEndPageAdapter: only the members its callers use
package com.kwad.components.ad.reward.listener;

public class PlayEndPageAdapter extends com.kwad.components.ad.reward.listener.PlayEndPageListener {
    public int getPriority() {
        return 0;
    }
    public void onPlayEndPage() {
    }
    public void onPlayEndPageShow() {
    }
}
