// Stand-in for the ad SDK's EventSerializer: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.bridge.convert;

import com.bytedance.sdk.openadsdk.core.event.handler.MapInterceptor;

public class EventSerializer {
    public static Object serialize(MapInterceptor p0) { return null; }
    public static Object serialize(com.bytedance.sdk.openadsdk.core.event.handler.ClickCallback p0) { return p0; }
}
