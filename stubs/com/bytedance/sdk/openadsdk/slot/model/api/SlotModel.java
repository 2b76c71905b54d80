// Stand-in for the ad SDK's SlotModel: the ad slot record that an ad was requested for.
package com.bytedance.sdk.openadsdk.slot.model.api;

import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.ads.model.slot.AdRecord;

public class SlotModel extends AdRecord {
    public SlotModel(SparseArray<Object> values) {
        super(values);
    }
}
