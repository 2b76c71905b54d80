/*
 * Tests how RewardVideoLoader handles an ad response that yields nothing. A response with no ads
 * must return null, send error code -3 to the caller's callback exactly once, and write -3 into
 * the report. A response whose ad list is empty must count as not playable for both
 * RewardVideoLoader and RewardAdLoader.
 */
package com.bytedance.sdk.openadsdk.core.cy.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import androidx.test.core.app.ApplicationProvider;

import com.bytedance.sdk.openadsdk.api.model.slot.AdRecord;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.adload.callback.AdLoadCallback;
import com.bytedance.sdk.openadsdk.core.config.AdContext;
import com.bytedance.sdk.openadsdk.core.config.AdResponse;
import com.bytedance.sdk.openadsdk.core.config.ReportData;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RewardVideoLoaderTest {
    @Test
    public void responseWithoutAdsAnswersMinus3ThroughTheCallerAndReportsIt() {
        SdkContext.init(ApplicationProvider.getApplicationContext());
        final List<Integer> codes = new ArrayList<>();
        // Only onError is overridden; each code it receives goes into the list, so both the number
        // of calls and the code can be checked.
        AdLoadCallback callback = new AdLoadCallback() {
            @Override public void onError(int code, String message) { codes.add(code); }
        };
        ReportData report = new ReportData();

        // new AdResponse() is given no ads, and no bundle is passed (null).
        assertNull(new RewardVideoLoader(null).loadAdsWithBundle(new AdResponse(), report, null, new AdRecord(), callback));
        // List.of(-3) requires exactly one onError call, and its code must be -3.
        assertEquals(List.of(-3), codes);
        assertEquals(-3, report.getStatus());
    }

    @Test
    public void responseWithAnEmptyAdListIsNotPlayable() {
        // getAds is overridden to return an empty list rather than leaving the response at its
        // defaults.
        AdResponse empty = new AdResponse() {
            @Override public List<AdContext> getAds() { return new ArrayList<>(); }
        };
        assertFalse(new RewardVideoLoader(null).isAdPlayable(empty, new AdRecord()));
        // The same empty response is checked against a second loader class.
        assertFalse(new RewardAdLoader(null).isAdPlayable(empty, new AdRecord()));
    }
}
