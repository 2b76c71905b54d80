/*
 * Checks that getAdSourceText falls back to a fixed text, produced by a decoder call, when the
 * source description is empty or null, and returns the description itself when one is set. Both
 * the empty and the null case must give the fallback, so handling only one of them fails.
 */
package com.kwad.sdk.core.response.adinfo;

import static org.junit.Assert.assertEquals;

import com.guard.codec.text.TextDecoder;
import com.kwad.sdk.core.response.model.AdInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdInfoUtilsTest {
    @Test
    public void anAdWithoutASourceNameShowsTheDefaultSource() {
        AdInfo adInfo = new AdInfo();
        adInfo.adBaseInfo = new AdInfo.AdBaseInfo();
        String fallback = TextDecoder.decode(new byte[]{}, 203);

        adInfo.adBaseInfo.adSourceDescription = "";
        assertEquals(fallback, AdInfoUtils.getAdSourceText(adInfo));
        adInfo.adBaseInfo.adSourceDescription = null;
        assertEquals(fallback, AdInfoUtils.getAdSourceText(adInfo));
        adInfo.adBaseInfo.adSourceDescription = "Lemon Studio";
        assertEquals("Lemon Studio", AdInfoUtils.getAdSourceText(adInfo));
    }
}
