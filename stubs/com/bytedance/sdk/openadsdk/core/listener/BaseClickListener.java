// Stand-in for the ad SDK's BaseClickListener: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.listener;

import android.view.View;
import com.bytedance.sdk.openadsdk.core.config.ClickInfo;
import org.json.JSONObject;

public class BaseClickListener {
    private Object listener;
    public BaseClickListener(Object p0) {}
    public void bind(boolean p0, Object p1) {}
    public void onClick(View p0, ClickInfo p1) {}
    public void onViewDetached(View p0) {}
    public void onViewShown(View p0) {}
    public void parseEventType(JSONObject p0) {}
    public void release() {}
    public void setListener(Object p0) { this.listener = p0; }
    public Object touchTracker;
    public static class DynamicClickListener {
    }
    public static class InteractionCallback {
    }
}
