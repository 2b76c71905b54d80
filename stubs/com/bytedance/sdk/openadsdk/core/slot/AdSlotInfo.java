// Stand-in for the ad SDK's AdSlotInfo: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.slot;

public class AdSlotInfo {
}
