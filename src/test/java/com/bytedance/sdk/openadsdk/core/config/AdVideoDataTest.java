/*
 * Checks that AdVideoData handles an ad whose video holder has no primary video: the cache is not
 * ready, and the source is an empty string rather than null.
 */
package com.bytedance.sdk.openadsdk.core.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdVideoDataTest {
    /**
     * A fresh VideoHolder holds no primary video, which both tests rely on.
     */
    private static AdModel adWithoutPrimaryVideo() {
        AdModel ad = new AdModel();
        ad.setVideoHolder(new VideoHolder());
        return ad;
    }

    @Test
    public void videoDataWithoutAPrimaryVideoHasNoCacheReady() {
        assertFalse(AdVideoData.isCacheReady(adWithoutPrimaryVideo()));
    }

    @Test
    public void videoDataWithoutAPrimaryVideoHasAnEmptySource() {
        assertEquals("", AdVideoData.getVideoSource(adWithoutPrimaryVideo()));
    }
}
