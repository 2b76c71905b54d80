// Stand-in for the ad SDK's PlayInfo: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.config;

public class PlayInfo {
    private boolean played;
    private boolean finished;
    public boolean isPlayed() { return played; }
    public boolean isFinished() { return finished; }
}
