// stand-in for the ad SDK's c: only the members its callers use
package com.kwad.components.ad.reward.task;

public class c {
    public boolean isCompleted() {
        return false;
    }
}
