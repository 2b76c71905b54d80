// Stand-in for the ad SDK's PolicyHandler: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.ext.api.event;

import java.util.HashMap;

public class PolicyHandler {
    public void onEvent(int p0, HashMap<String, Object> p1) {}
}
