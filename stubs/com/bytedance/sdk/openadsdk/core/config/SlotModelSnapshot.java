// Stand-in for the ad SDK's SlotModelSnapshot: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.config;

import com.bytedance.sdk.openadsdk.slot.model.api.SlotModel;

public class SlotModelSnapshot {
    public SlotModelSnapshot(SlotModel p0) {}
}
