// Stand-in for the ad SDK's StoredOptions: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.config2;

import org.json.JSONObject;

public class StoredOptions {
    public static com.bytedance.sdk.openadsdk.core.config2.StoredOptions fromJson(JSONObject p0) { return null; }
}
