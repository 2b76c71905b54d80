// Stand-in for the ad SDK's AdActionDispatcher: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.web.bridge.action;

import com.bytedance.sdk.openadsdk.core.config.AdModel;
import java.util.Map;

public class AdActionDispatcher {
    public static Object dispatch(AdModel p0, Map<String, Object> p1, String p2, Map<String, Object> p3, String p4, Map<String, Object> p5) { return null; }
}
