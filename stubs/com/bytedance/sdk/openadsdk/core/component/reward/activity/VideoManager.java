// Stand-in for the ad SDK's VideoManager: the reward page's record of how long its video has played (now and in total).
package com.bytedance.sdk.openadsdk.core.component.reward.activity;

public class VideoManager {
    private long currentPlayTime;
    private int totalPlayDuration;

    public long getCurrentPlayTime() { return currentPlayTime; }

    public void setCurrentPlayTime(long time) { this.currentPlayTime = time; }

    public int getTotalPlayDuration() { return totalPlayDuration; }

    public void setTotalPlayDuration(int duration) { this.totalPlayDuration = duration; }
}
