// Stand-in for the ad SDK's SlotModelSnapshot: a slot model that stands for an earlier one.
package com.bytedance.sdk.openadsdk.core.config;

import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.slot.model.api.SlotModel;

public class SlotModelSnapshot extends SlotModel {
    public SlotModelSnapshot(SlotModel p0) {
        super(new SparseArray<>());
    }
}
