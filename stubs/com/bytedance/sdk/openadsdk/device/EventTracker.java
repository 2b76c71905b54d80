// Stand-in for the ad SDK's EventTracker: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.device;

import android.content.Context;
import java.util.Map;
import org.json.JSONObject;

public class EventTracker {
    private JSONObject adInfo;
    private String appName;
    private JSONObject appState;
    private Object appVersion;
    private Context context;
    private Object deviceModel;
    private JSONObject downloadState;
    private Map<String, String> extraParams;
    private JSONObject features;
    private JSONObject materialInfo;
    private Object networkInfo;
    private String packageName;
    private Object pageInfo;
    private JSONObject playState;
    private Object sdkVersion;
    private SensorGate sensorGate;
    private JSONObject settings;
    private JSONObject state;
    private JSONObject userInfo;
    public Object click(JSONObject p0) { return null; }
    public Object close() { return null; }
    public Object dismiss() { return null; }
    public Object download(JSONObject p0) { return null; }
    public JSONObject getAdInfo() { return adInfo; }
    public String getAppName() { return appName; }
    public JSONObject getAppState() { return appState; }
    public Object getAppVersion() { return appVersion; }
    public Context getContext() { return context; }
    public Object getDeviceModel() { return deviceModel; }
    public JSONObject getDownloadState() { return downloadState; }
    public Map<String, String> getExtraParams() { return extraParams; }
    public JSONObject getFeatures() { return features; }
    public JSONObject getMaterialInfo() { return materialInfo; }
    public Object getNetworkInfo() { return networkInfo; }
    public String getPackageName() { return packageName; }
    public Object getPageInfo() { return pageInfo; }
    public JSONObject getPlayState() { return playState; }
    public Object getSdkVersion() { return sdkVersion; }
    public SensorGate getSensorGate() { return sensorGate; }
    public JSONObject getSettings() { return settings; }
    public JSONObject getUserInfo() { return userInfo; }
    public Object hide(JSONObject p0) { return null; }
    public Object mute() { return null; }
    public Object open(JSONObject p0) { return null; }
    public Object pause() { return null; }
    public JSONObject query(JSONObject p0) { return null; }
    public Object refresh() { return null; }
    public Object replay() { return null; }
    public Object report(JSONObject p0) { return null; }
    public JSONObject request(JSONObject p0) { return null; }
    public Object resume() { return null; }
    public Object sendEvent(String p0, JSONObject p1) { return null; }
    public void setState(JSONObject p0) { this.state = p0; }
    public boolean show(JSONObject p0) { return false; }
    public Object skip() { return null; }
    public Object track(int p0, String p1) { return null; }
    public Object trackEvent(String p0, JSONObject p1) { return null; }
    public Object unmute() { return null; }
    public Object update(JSONObject p0) { return null; }
}
