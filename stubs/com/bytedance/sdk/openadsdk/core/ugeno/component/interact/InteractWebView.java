// Stand-in for the ad SDK's InteractWebView: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.ugeno.component.interact;

import android.content.Context;
import java.util.Map;

public class InteractWebView {
    private Map<String, Object> uGenExtraMap;
    public InteractWebView(Context p0) {}
    public Object initWebClient() { return null; }
    public Object initWebView() { return null; }
    public Object loadUrl(String p0) { return null; }
    public void setUGenExtraMap(Map<String, Object> p0) { this.uGenExtraMap = p0; }
}
