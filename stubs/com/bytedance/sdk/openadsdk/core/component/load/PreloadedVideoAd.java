// Stand-in for the ad SDK's PreloadedVideoAd: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.component.load;

import android.content.Context;
import com.bytedance.sdk.openadsdk.api.model.slot.AdRecord;

public class PreloadedVideoAd extends com.bytedance.sdk.openadsdk.api.model.ad.AdResult {
    public PreloadedVideoAd(Context p0, Object p1, int p2, AdRecord p3) {}
}
