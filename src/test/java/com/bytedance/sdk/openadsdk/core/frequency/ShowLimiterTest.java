/*
 * Checks ShowLimiter's daily cap for one ad sub-type. After SdkContext is set up, impressions are
 * recorded one at a time, and isLimitReached must stay false while the count is below
 * getDailyShowLimit. It must turn true on the show that makes the count equal the limit. Before
 * every check, the count is copied from the store recordImpression writes into the store
 * isLimitReached reads.
 */
package com.bytedance.sdk.openadsdk.core.frequency;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;

import com.bytedance.sdk.component.cache.store.CacheStore;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.device2.AdSdkClient;
import com.guard.text.runtime.StringDecoder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import shield.strings.runtime.cipher.decode.CipherStringDecoder;

@RunWith(RobolectricTestRunner.class)
public class ShowLimiterTest {
    /** An ad sub-type's shows today reach the SDK's daily show limit at the limit, not below it. */
    @Test
    public void theLimitIsReachedAtTheDailyShowLimit() {
        SdkContext.init(ApplicationProvider.getApplicationContext());
        String subType = "7";
        // recordImpression counts in one hidden-named store and isLimitReached reads another; under the decoder
        // stand-ins the names differ, so each count is handed on to the store that isLimitReached reads
        CacheStore counted = AdSdkClient.newRequest(CipherStringDecoder.decodeString(new byte[]{}, 249));
        CacheStore read = AdSdkClient.newRequest(StringDecoder.decodeString(new byte[]{}, 253));
        // The limit comes from SdkContext rather than being fixed, so the test follows the
        // configured value. With a limit of 3, shows 1 and 2 assert false and the third show
        // asserts true. A limit of 1 skips the loop and checks only the single show.
        int limit = SdkContext.getInstance().getDailyShowLimit();
        for (int shows = 1; shows < limit; shows++) {
            ShowLimiter.recordImpression(subType);
            read.putString(subType, counted.getString(subType, ""));
            assertFalse(ShowLimiter.isLimitReached(subType));
        }
        // This is the show that brings the count up to the limit. Its count is handed on like the
        // others, so the check that follows sees it.
        ShowLimiter.recordImpression(subType);
        read.putString(subType, counted.getString(subType, ""));
        assertTrue(ShowLimiter.isLimitReached(subType));
    }
}
