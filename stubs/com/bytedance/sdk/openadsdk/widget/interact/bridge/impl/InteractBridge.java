// Stand-in for the ad SDK's InteractBridge: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.widget.interact.bridge.impl;

import org.json.JSONObject;

public class InteractBridge {
    private JSONObject state;
    public JSONObject getState() { return state; }
    public Object notifyShow(JSONObject p0) { return null; }
    public void onFailure(JSONObject p0) {}
    public void onSuccess(JSONObject p0) {}
    public Object release() { return null; }
}
