// stand-in for the ad SDK's RewardTaskManager: the landing-page reward task's countdown state
package com.kwad.components.core.task;

public class RewardTaskManager {
    private static final RewardTaskManager INSTANCE = new RewardTaskManager();
    private volatile boolean paused;
    private volatile int remainSeconds;
    private volatile boolean taskCompleted;

    public static RewardTaskManager getInstance() {
        return INSTANCE;
    }
    public boolean isPaused() {
        return paused;
    }
    public void setRemainSeconds(int remainSeconds) {
        this.remainSeconds = remainSeconds;
    }
    public void setTaskCompleted(boolean taskCompleted) {
        this.taskCompleted = taskCompleted;
    }
}
