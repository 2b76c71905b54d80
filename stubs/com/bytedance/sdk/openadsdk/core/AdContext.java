// Stand-in for the ad SDK's page session that its JS bridge handlers act on: it stores what is set and plays nothing.
package com.bytedance.sdk.openadsdk.core;

import android.content.Context;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.listener.AdLoadListener;
import com.bytedance.sdk.openadsdk.core.listener.ReadyListener;
import com.bytedance.sdk.openadsdk.core.ugeno.component.interact.InteractionAreaComponent;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;

public class AdContext {
    private AdModel ad;
    private JSONObject adInfo;
    private AdModel adModel;
    private Object adState;
    private String codeId;
    private Context context;
    private JSONObject extraInfo;
    private JSONObject infoJson;
    private InteractionAreaComponent interactionAreaComponent;
    private AdModel model;
    private float playbackSpeed;
    private RenderState renderState;
    private int state;
    private boolean terminated;
    private boolean visible;
    public Object addReadyListener(ReadyListener p0) { return null; }
    public static JSONObject buildContextJson(AdModel p0, Object p1) { return null; }
    public Object close() { return null; }
    public JSONObject dispatch(Object p0, int p1) { return null; }
    public static Object fillConfigJson(JSONObject p0) { return null; }
    public AdModel getAd() { return ad; }
    public JSONObject getAdInfo() { return adInfo; }
    public AdModel getAdModel() { return adModel; }
    public Object getAdState() { return adState; }
    public String getCodeId() { return codeId; }
    public Context getContext() { return context; }
    public JSONObject getExtraInfo() { return extraInfo; }
    public JSONObject getInfoJson() { return infoJson; }
    public InteractionAreaComponent getInteractionAreaComponent() { return interactionAreaComponent; }
    public AdModel getModel() { return model; }
    public RenderState getRenderState() { return renderState; }
    public int getState() { return state; }
    public int getUrlType(boolean p0) { return 0; }
    public Object handleBridgeCall(JSONObject p0) { return null; }
    public boolean isTerminated() { return terminated; }
    public Object loadAds(JSONObject p0, AdLoadListener p1) { return null; }
    public Object notifyState() { return null; }
    public void onDetailShown() {}
    public void onPositionReceived(int p0, int p1) {}
    public void onPositionsReceived(int p0, int p1, int p2, int p3) {}
    public Object pauseVideo() { return null; }
    public Object performAction() { return null; }
    public Object playAd(AdModel p0, int p1) { return null; }
    public Object playFrom(int p0) { return null; }
    public Object sendEvent(String p0, Object p1) { return null; }
    public void setPlaybackSpeed(float p0) { this.playbackSpeed = p0; }
    public void setViewRect(float p0, float p1, float p2, float p3, int p4) {}
    public void setVisible(boolean p0) { this.visible = p0; }
    public Object start() { return null; }
    public Object startPlay() { return null; }
    public Object startVideo() { return null; }
    public Object stopPlay() { return null; }
    public static JSONArray toJsonArray(List<AdModel> p0) { return null; }
    public static class RequestParams {
        public Object action;
        public Object eventName;
        public Object jsonParams;
    }
}
