// Stand-in for the ad SDK's PayloadHandler: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.reporting.callback;

import org.json.JSONObject;

public class PayloadHandler {
    public Object handle(JSONObject p0) { return null; }
}
