// Stand-in for the ad SDK's EventSerializer: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.bridge.wrapper;

import com.bytedance.sdk.openadsdk.core.interaction.callback.ItemClickListener;

public class EventSerializer {
    public static Object wrap(ItemClickListener p0) { return null; }
}
