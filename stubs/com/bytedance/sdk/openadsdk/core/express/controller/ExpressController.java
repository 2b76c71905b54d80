// Stand-in for the ad SDK's ExpressController: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.express.controller;

public class ExpressController extends com.bytedance.sdk.openadsdk.core.express.click.ExpressClickHandler {
    private com.bytedance.sdk.openadsdk.core.component.reward.activity.TTBaseVideoActivity activity;
    private int clickType;
    private boolean paused;
    private Object stateSource;
    private org.json.JSONObject rendered;
    public void bindActivity(com.bytedance.sdk.openadsdk.core.component.reward.activity.TTBaseVideoActivity activity) { this.activity = activity; }
    public void onPause() { paused = true; }
    public void onResume() { paused = false; }
    public void render(org.json.JSONObject adJson, boolean preload) { this.rendered = adJson; }
    public void setClickType(int clickType) { this.clickType = clickType; }
    public void setStateSource(com.bytedance.sdk.openadsdk.core.multipro.model.ProcessState.StateSource source) { this.stateSource = source; }
    private android.view.View expressView;
    private final java.util.Map<String, Object> extraParams = new java.util.HashMap<>();
    public android.view.View getExpressView() { return expressView; }
    public void setExpressView(android.view.View view) { this.expressView = view; }
    public java.util.Map<String, Object> getExtraParams() { return extraParams; }
    private TrackEvent trackListener;
    private final java.util.Map<Integer, com.bytedance.sdk.openadsdk.core.express.download.helper.ActionListener> actionListeners = new java.util.HashMap<>();
    public void setTrackListener(TrackEvent listener) { this.trackListener = listener; }
    public TrackEvent getTrackListener() { return trackListener; }
    public void addActionListener(int scene, com.bytedance.sdk.openadsdk.core.express.download.helper.ActionListener listener) { actionListeners.put(scene, listener); }
}
