// Stand-in for the ad SDK's AdSlotRecord: an ad slot record handed on as a record of its own type.
package com.bytedance.sdk.openadsdk.core.config;

import com.bytedance.sdk.openadsdk.ads.model.slot.AdRecord;

public class AdSlotRecord extends AdRecord {
    public AdSlotRecord(AdRecord source) {
        super(source);
    }
}
