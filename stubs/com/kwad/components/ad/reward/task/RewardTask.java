// stand-in for the ad SDK's RewardTask: one step the user does for the reward, with its title, description and done state
package com.kwad.components.ad.reward.task;

import org.json.JSONObject;

public abstract class RewardTask implements com.kwad.sdk.core.JsonModel {
    public String title;
    public String description;
    private boolean completed;

    public boolean isCompleted() {
        return completed;
    }
    public void markCompleted() {
        completed = true;
    }
    public void markIncomplete() {
        completed = false;
    }
    @Override
    public void parseJson(JSONObject json) {
        if (json == null) {
            return;
        }
        title = json.optString("title", title);
        description = json.optString("description", description);
        completed = json.optBoolean("completed", completed);
    }
    @Override
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("title", title);
            json.put("description", description);
            json.put("completed", completed);
        } catch (org.json.JSONException ignored) {
        }
        return json;
    }
}
