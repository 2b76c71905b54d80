// Stand-in for the ad SDK's AdLoadHelper: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.adload;

import com.bytedance.sdk.openadsdk.api.model.slot.AdRecord;
import com.bytedance.sdk.openadsdk.core.config.AdModel;

public class AdLoadHelper {
    public static boolean checkAd(AdRecord p0, AdModel p1, boolean p2) { return false; }
}
