// Stand-in for the ad SDK's WebJsBridge: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core;

import com.bytedance.sdk.component.widget.SSWebView;
import com.bytedance.sdk.openadsdk.core.component.reward.activity.TTBaseVideoActivity;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.listener.RenderListener;
import org.json.JSONObject;

public class WebJsBridge {
    private Object adInfo;
    private AdModel material;
    private RenderListener renderListener;
    private boolean viewable;
    private SSWebView webView;
    public WebJsBridge(TTBaseVideoActivity p0) {}
    public Object notifyState(int p0) { return null; }
    public void onDestroy() {}
    public void onPause() {}
    public void onResume() {}
    public Object refreshAdUrl(Object p0, boolean p1) { return null; }
    public Object sendEvent(String p0, JSONObject p1) { return null; }
    public void setAdInfo(Object p0) { this.adInfo = p0; }
    public com.bytedance.sdk.openadsdk.core.WebJsBridge setMaterial(AdModel p0) { this.material = p0; return this; }
    public void setRenderListener(RenderListener p0) { this.renderListener = p0; }
    public void setViewable(boolean p0) { this.viewable = p0; }
    public com.bytedance.sdk.openadsdk.core.WebJsBridge setWebView(SSWebView p0) { this.webView = p0; return this; }
    private com.bytedance.sdk.component.widget.SSWebView.StateListener stateListener;
    public void setStateListener(com.bytedance.sdk.component.widget.SSWebView.StateListener listener) { this.stateListener = listener; }
}
