// Stand-in for the ad SDK's SlotModel: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.slot.model.api;

public class SlotModel {
}
