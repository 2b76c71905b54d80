// Stand-in for the ad SDK's AdRequester: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.request;

import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.load.AdLoadListener;
import org.json.JSONObject;

public class AdRequester {
    public static com.bytedance.sdk.openadsdk.core.request.AdRequester load(AdModel p0, JSONObject p1, AdLoadListener p2, Object p3) { return null; }
}
