// Stand-in for the ad SDK's PolicyHandler: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.bridge.service.handler;

import java.util.Map;

public class PolicyHandler {
    public Object handle(int p0, Map<String, ?> p1) { return null; }
}
