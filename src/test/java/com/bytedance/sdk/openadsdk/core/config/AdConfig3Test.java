/*
 * Checks that an ad whose config lacks the cache size reports 31457280 bytes, which is 30 × 1024 ×
 * 1024, the 30 MB default.
 */
package com.bytedance.sdk.openadsdk.core.config;

import static org.junit.Assert.assertEquals;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdConfig3Test {
    @Test
    public void aConfigWithoutTheCacheSizeKeepsTheDefaultThirtyMegabytes() {
        AdModel ad = new AdModel();
        ad.setAdConfig3(new AdConfig3(new JSONObject()));
        assertEquals(31457280, AdConfig3.getCacheSizeBytes(ad));
    }
}
