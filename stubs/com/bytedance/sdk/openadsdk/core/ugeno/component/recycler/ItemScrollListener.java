// Stand-in for the ad SDK's ItemScrollListener: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.ugeno.component.recycler;

public class ItemScrollListener {
    public ItemScrollListener(ItemScrollHelper p0) {}
}
