// Stand-in for the ad SDK's ClickHandler: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.web.bridge.handler;

import java.util.Map;
import org.json.JSONObject;

public class ClickHandler {
    private boolean muted;
    public boolean handle(Map<String, Object> p0) { return false; }
    public void reportEvent(JSONObject p0, boolean p1) {}
    public void restart() {}
    public void setMuted(boolean p0) { this.muted = p0; }
}
