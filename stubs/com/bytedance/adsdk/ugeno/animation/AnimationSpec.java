// Stand-in for the ugeno template engine's animation description (SDK internal): its name and its JSON.
package com.bytedance.adsdk.ugeno.animation;

import org.json.JSONObject;

public class AnimationSpec {
    private final String name;
    private final JSONObject json;

    public AnimationSpec(String name, JSONObject json) {
        this.name = name;
        this.json = json;
    }

    public String getName() {
        return name;
    }

    public JSONObject getJson() {
        return json;
    }
}
