// stand-in for the ad SDK's Instance: only the members its callers use
package com.kwad.components.core.page.landing.reward;

public class Instance {
    public boolean isPaused() {
        return false;
    }
    public com.kwad.components.core.page.landing.reward.Instance setRemainSeconds(int a0) {
        return this;
    }
    public com.kwad.components.core.page.landing.reward.Instance setTaskCompleted(boolean a0) {
        return this;
    }
}
