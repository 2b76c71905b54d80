// Stand-in for the ad SDK's WebJsBridge: the end card page's bridge session (an AdContext); keeps what the page sets on it
// and passes page states to the state listener it is given.
package com.bytedance.sdk.openadsdk.core;

import android.view.View;

import com.bytedance.sdk.component.widget.SSWebView;
import com.bytedance.sdk.openadsdk.callback.ActivityCallback;
import com.bytedance.sdk.openadsdk.core.component.reward.activity.TTBaseVideoActivity;
import com.bytedance.sdk.openadsdk.core.config.AdCacheEntry;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.listener.RenderListener;
import com.bytedance.sdk.openadsdk.core.listener.SizeProvider;
import com.bytedance.sdk.openadsdk.core.listener.VisibilityListener;
import com.bytedance.sdk.openadsdk.core.report.AdStatsReporter;

import java.util.Map;

import org.json.JSONObject;

public class WebJsBridge extends AdContext {
    private final TTBaseVideoActivity activity;
    private AdCacheEntry adInfo;
    private AdModel material;
    private RenderListener renderListener;
    private boolean viewable;
    private SSWebView webView;
    private String rawJson;
    private int sceneType;
    private SizeProvider sizeProvider;
    private String adUrl;
    private View targetView;
    private int clickType;
    private AdStatsReporter eventReporter;
    private String eventTag;
    private Map<String, Object> extraMap;
    private VisibilityListener visibilityListener;
    private View closeButton;
    private ActivityCallback activityCallback;
    private SSWebView.StateListener stateListener;

    public WebJsBridge(TTBaseVideoActivity activity) {
        this.activity = activity;
    }

    /** Passes the page's state to the state listener. */
    public void notifyState(int state) {
        if (stateListener != null) {
            stateListener.onStateChanged(state);
        }
    }

    @Override
    public AdModel getAdModel() { return material; }

    public void onDestroy() {}
    public void onPause() {}
    public void onResume() {}
    public Object refreshAdUrl(Object p0, boolean p1) { return null; }
    public Object sendEvent(String p0, JSONObject p1) { return null; }
    public WebJsBridge setAdInfo(AdCacheEntry p0) { this.adInfo = p0; return this; }
    public WebJsBridge setMaterial(AdModel p0) { this.material = p0; return this; }
    public void setRenderListener(RenderListener p0) { this.renderListener = p0; }
    public void setViewable(boolean p0) { this.viewable = p0; }
    public WebJsBridge setWebView(SSWebView p0) { this.webView = p0; return this; }
    public WebJsBridge setRawJson(String p0) { this.rawJson = p0; return this; }
    public WebJsBridge setSceneType(int p0) { this.sceneType = p0; return this; }
    public WebJsBridge setSizeProvider(SizeProvider p0) { this.sizeProvider = p0; return this; }
    public WebJsBridge setAdUrl(String p0) { this.adUrl = p0; return this; }
    public WebJsBridge setTargetView(View p0) { this.targetView = p0; return this; }
    public WebJsBridge setClickType(int p0) { this.clickType = p0; return this; }
    public WebJsBridge setEventReporter(AdStatsReporter p0) { this.eventReporter = p0; return this; }
    public WebJsBridge setEventTag(String p0) { this.eventTag = p0; return this; }
    public WebJsBridge setExtraMap(Map<String, Object> p0) { this.extraMap = p0; return this; }
    public WebJsBridge setVisibilityListener(VisibilityListener p0) { this.visibilityListener = p0; return this; }
    public WebJsBridge setCloseButton(View p0) { this.closeButton = p0; return this; }
    public WebJsBridge setActivityCallback(ActivityCallback p0) { this.activityCallback = p0; return this; }
    public void setStateListener(SSWebView.StateListener p0) { this.stateListener = p0; }
}
