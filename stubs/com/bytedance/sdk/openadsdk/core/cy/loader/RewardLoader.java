// Stand-in for the ad SDK's reward loader contract: the steps its loaders implement.
package com.bytedance.sdk.openadsdk.core.cy.loader;

import android.os.Bundle;
import com.bytedance.sdk.openadsdk.api.model.slot.AdRecord;
import com.bytedance.sdk.openadsdk.core.adload.callback.AdLoadCallback;
import com.bytedance.sdk.openadsdk.core.adload.callback.AdShowHandler;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.config.AdRequestInfo;
import com.bytedance.sdk.openadsdk.core.config.AdResponse;
import com.bytedance.sdk.openadsdk.core.config.ReportData;

public interface RewardLoader {
    void loadAd(AdRecord record);
    AdShowHandler loadAdsWithBundle(AdResponse response, ReportData report, AdRequestInfo info, AdRecord record, AdLoadCallback callback);
    AdShowHandler createRewardCallback(AdModel ad, AdRecord record, AdLoadCallback callback, Bundle extras);
    void reportLoadError(AdRecord record, int status, String message, ReportData report);
    boolean processCachedAd(AdRecord record, AdModel ad);
}
