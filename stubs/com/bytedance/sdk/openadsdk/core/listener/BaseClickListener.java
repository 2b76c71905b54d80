// Stand-in for the ad SDK's BaseClickListener: a view touch listener that records the touch in its TouchTracker; the click steps are its subclasses'.
package com.bytedance.sdk.openadsdk.core.listener;

import android.view.MotionEvent;
import android.view.View;
import com.bytedance.sdk.openadsdk.core.config.ClickInfo;
import org.json.JSONObject;

public class BaseClickListener implements View.OnTouchListener {
    private Object listener;
    public final TouchTracker touchTracker = new TouchTracker();
    public BaseClickListener(Object p0) { this.listener = p0; }
    public void bind(boolean p0, Object p1) {}
    public void onClick(View p0, ClickInfo p1) {}
    public void onViewDetached(View p0) {}
    public void onViewShown(View p0) {}
    public void parseEventType(JSONObject p0) {}
    public void release() {}
    public void setListener(Object p0) { this.listener = p0; }
    @Override public boolean onTouch(View v, MotionEvent event) { touchTracker.record(v, event); return false; }
}
