// stand-in for the ad SDK's TaskContainer: a reward step made of several steps
package com.kwad.components.ad.reward.task;

public abstract class TaskContainer extends AbstractTask {
    public abstract java.util.List<RewardTask> getTasks();
    public abstract int getIncompleteCount();
}
