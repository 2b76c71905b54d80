// Stand-in for the ad SDK's InteractionInfo: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.config;

import org.json.JSONObject;

public class InteractionInfo {
    public Object writeTo(JSONObject p0) { return null; }
}
