// Stand-in for the ad SDK's EventSerializer: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.bridge.serial;

import com.bytedance.sdk.openadsdk.core.action.callback.ClickCallback;

public class EventSerializer {
    public static Object serialize(ClickCallback p0) { return null; }
    public static Object serialize(com.bytedance.sdk.openadsdk.core.action.callback.ItemClickListener p0) { return p0; }
}
