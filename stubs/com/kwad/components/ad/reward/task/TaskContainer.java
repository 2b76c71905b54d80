// stand-in for the ad SDK's TaskContainer: only the members its callers use
package com.kwad.components.ad.reward.task;

public class TaskContainer {
    public Object description;
    public Object title;
    public int getIncompleteCount() {
        return 0;
    }
    public java.util.List<com.kwad.components.ad.reward.task.RewardTask> getTasks() {
        return null;
    }
    public boolean isCompleted() {
        return false;
    }
    public void markCompleted() {
    }
    public void markIncomplete() {
    }
    public void parseJson(org.json.JSONObject a0) {
    }
    public org.json.JSONObject toJson() {
        return null;
    }
}
