// Stand-in for the ad SDK's EventCallback: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.download2;

import org.json.JSONObject;

public class EventCallback {
    public Object dispatchEvent(String p0, JSONObject p1) { return null; }
}
