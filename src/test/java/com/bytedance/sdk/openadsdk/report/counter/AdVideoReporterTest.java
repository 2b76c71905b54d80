/*
 * Checks how AdVideoReporter turns a VideoLoader into a report event and a duration. A loader
 * carries a primary VideoInfo and an alternate one. The payload describes the primary when there
 * is one, otherwise the alternate, and adds the state, weight and alternate-flag keys only where
 * they apply. The test looks the keys up through the same decoder calls instead of spelling them
 * out.
 */
package com.bytedance.sdk.openadsdk.report.counter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.bykv.vk.openvk.component.video.api.model.VideoInfo;
import com.bykv.vk.openvk.component.video.api.model.VideoLoader;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.text.crypto.runtime.StringDecoder;

import app.strings.crypto.table.store.StringTable;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdVideoReporterTest {
    /**
     * Every info shares the file hash "h". seconds is the duration that getVideoDuration turns
     * into milliseconds.
     */
    private static VideoInfo info(String url, long size, double seconds, double weight) {
        VideoInfo info = new VideoInfo();
        info.setUrl(url);
        info.setSize(size);
        info.setDuration(seconds);
        info.setWeight(weight);
        info.setFileHash("h");
        return info;
    }

    @Test
    public void eventPayloadDescribesThePlayedVideoAndOnlyTheStatesThatApply() throws Exception {
        AdModel ad = new AdModel();
        ad.setCreativeId("c7");
        String stateKey = StringDecoder.decodeString(new byte[]{}, 177);
        String sizeKey = StringTable.decodeString(new byte[]{}, 28);
        String urlKey = StringTable.decodeString(new byte[]{}, 251);
        String alternateKey = StringTable.decodeString(new byte[]{}, 149);
        String weightKey = StringDecoder.decodeString(new byte[]{}, 178);

        VideoLoader primary = new VideoLoader("/tmp", info("http://localhost/a.mp4", 100, 2, 0), null, 0, 0);
        // With null as the second argument, 0 as the third and a weight of 0, the payload has
        // size, URL and creative id but none of the state, weight or alternate keys.
        JSONObject plain = AdVideoReporter.buildEventJson(primary, null, 0, 3, ad, 5L);
        assertEquals(100, plain.getLong(sizeKey));
        assertEquals("http://localhost/a.mp4", plain.getString(urlKey));
        assertEquals("c7", plain.getString(StringDecoder.decodeString(new byte[]{}, 77)));
        assertFalse(plain.has(stateKey));
        assertFalse(plain.has(weightKey));
        assertFalse(plain.has(alternateKey));

        // with no primary video the alternate one is described, and flagged so
        VideoLoader alternate = new VideoLoader("/tmp", null, info("http://localhost/b.mp4", 40, 1, 1.5), 0, 0);
        // The int 2 comes back as the string "2" under the state key, and the 1.5 weight is
        // written as given.
        JSONObject alt = AdVideoReporter.buildEventJson(alternate, "s1", 2, 3, ad, 5L);
        assertEquals(40, alt.getLong(sizeKey));
        assertEquals("2", alt.getString(stateKey));
        assertEquals(1.5, alt.getDouble(weightKey), 0.0);
        assertTrue(alt.has(alternateKey));
    }

    @Test
    public void durationIsTheCurrentVideosSecondsInMillis() {
        // 2.5 s from the primary gives 2500 ms. With only an alternate, its 1 s gives 1000. A null
        // loader gives 0.
        assertEquals(2500, AdVideoReporter.getVideoDuration(new VideoLoader("/tmp", info("u", 1, 2.5, 0), null, 0, 0)));
        assertEquals(1000, AdVideoReporter.getVideoDuration(new VideoLoader("/tmp", null, info("u", 1, 1, 0), 0, 0)));
        assertEquals(0, AdVideoReporter.getVideoDuration(null));
    }
}
