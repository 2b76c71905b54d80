// Stand-in for the ad SDK's RewardLayoutView: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.component.reward.layout;

import java.util.concurrent.atomic.AtomicInteger;

public class RewardLayoutView extends RewardLayout {
    private AtomicInteger countdownCounter;
    private boolean countdownRunning;
    private int countdownSeconds;
    private boolean endCardReady;
    private boolean endCardShowing;
    private boolean rewardTipVisible;
    public RewardLayoutView(Object p0, Object p1, boolean p2, Object p3, Object p4) {}
    public AtomicInteger getCountdownCounter() { return countdownCounter; }
    public boolean isCountdownRunning() { return countdownRunning; }
    public boolean isEndCardReady() { return endCardReady; }
    public boolean isEndCardShowing() { return endCardShowing; }
    public Object pauseCountdown() { return null; }
    public Object releaseTimer() { return null; }
    public void setCountdownSeconds(int p0) { this.countdownSeconds = p0; }
    public void setRewardTipVisible(boolean p0) { this.rewardTipVisible = p0; }
    public Object showCountdownFinished() { return null; }
    public Object syncVideoPaused(boolean p0) { return null; }
}
