// stand-in for the ad SDK's InstallTask: only the members its callers use
package com.kwad.components.ad.reward.task2;

public class InstallTask {
    public boolean isCompleted() {
        return false;
    }
    public void markCompleted() {
    }
    public void markIncomplete() {
    }
}
