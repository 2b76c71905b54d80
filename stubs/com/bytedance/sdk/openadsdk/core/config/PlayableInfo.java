// Stand-in for the ad SDK's PlayableInfo: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.config;

import org.json.JSONObject;

public class PlayableInfo {
    public Object writeTo(JSONObject p0) { return null; }
}
