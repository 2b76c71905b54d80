// Stand-in for the ad SDK's LiveUsageRecorder: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.live.record;

import com.bytedance.sdk.openadsdk.api.request.slot.AdRecord;

public class LiveUsageRecorder {
    public static AdRecord record(String p0, String p1) { return null; }
}
