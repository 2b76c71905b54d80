// Stand-in for the ad SDK's TimingConfig: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.config;

public class TimingConfig {
    private int closeDuration;
    private int delay;
    private int showDuration;
    public int getCloseDuration() { return closeDuration; }
    public int getDelay() { return delay; }
    public int getShowDuration() { return showDuration; }
}
