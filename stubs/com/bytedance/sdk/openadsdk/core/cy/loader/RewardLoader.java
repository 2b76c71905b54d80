// Stand-in for the ad SDK's RewardLoader: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.cy.loader;

import com.bytedance.sdk.openadsdk.api.model.slot.AdRecord;

public interface RewardLoader {
    void loadAd(AdRecord p0);
}
