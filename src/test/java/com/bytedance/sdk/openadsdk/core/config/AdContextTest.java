/*
 * Tests AdModel parsing and limits and AdContext's repeat-show tracking. The cases cover reading a
 * preload group from nested JSON, a broken raw JSON giving null, clamping of click delay and
 * countdown, repeat shows counted only within a set interval, and models without raw JSON sharing
 * a hash. s and b fetch keys from two decoders.
 */
package com.bytedance.sdk.openadsdk.core.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.bykv.vk.openvk.component.video.api.model.VideoInfo;
import com.strings.codec.runtime.StringDecoder;

import java.util.Arrays;
import java.util.HashSet;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import runtime.strings.codec.decoder.bytes.ByteStringDecoder;

@RunWith(RobolectricTestRunner.class)
public class AdContextTest {
    private static String s(int key) {
        return StringDecoder.decodeString(new byte[]{}, key);
    }

    private static String b(int key) {
        return ByteStringDecoder.decode(new byte[]{}, key);
    }

    @Test
    public void parsesThePreloadGroupOfItsRecord() throws Exception {
        JSONObject image = new JSONObject().put(s(221), 320).put(b(155), 240).put(b(125), "https://h/i.png");
        JSONObject video = new JSONObject().put(b(128), "https://h/v.mp4").put(s(197), "md5")
                .put(b(201), 12.5).put(b(168), "720p");
        // The string skip in the image array is not an object; the single parsed image shows the
        // parser passed over it.
        JSONObject media = new JSONObject().put(b(93), new JSONArray().put(image).put("skip"))
                .put(b(21), new JSONArray().put(video));
        AdModel ad = new AdModel();
        ad.parsePreloadGroup(new JSONObject().put(s(19), new JSONObject().put(b(84), "g1")).put(b(135), media));

        VideoPreloadGroup group = ad.getPreloadGroup();
        assertEquals("g1", group.getName());
        assertEquals(1, group.getImages().size());
        ImageInfo parsed = group.getImages().get(0);
        assertEquals(320, parsed.getWidth());
        assertEquals(240, parsed.getHeight());
        assertEquals("https://h/i.png", parsed.getUrl());
        VideoInfo v = group.getVideos().get(0);
        assertEquals("https://h/v.mp4", v.getUrl());
        assertEquals("md5", v.getFileHash());
        assertEquals(12.5, v.getDuration(), 0.0);
        assertEquals("720p", v.getResolution());
    }

    @Test
    public void answersFromItsRawJsonAndToleratesABrokenOne() throws Exception {
        AdModel ad = new AdModel();
        ad.setRawJson(new JSONObject().put(s(139), "req-1").toString());
        assertEquals("req-1", ad.getParsedJsonField());

        AdModel broken = new AdModel();
        broken.setRawJson("{not json");
        // A parse failure gives null for both the parsed object and the field read from it,
        // instead of throwing.
        assertNull(broken.getParsedJson());
        assertNull(broken.getParsedJsonField());
    }

    @Test
    public void keepsClickDelayAndCountdownWithinTheirBounds() {
        AdModel ad = new AdModel();
        // MIN_VALUE falls back to 1000 at the default slot type but to 500 after slot type 3,
        // where 499 rises to 500 and 3001 drops to 3000.
        ad.setClickDelay(Integer.MIN_VALUE);
        assertEquals(1000, ad.getClickDelay());
        ad.setSlotType(3);
        ad.setClickDelay(Integer.MIN_VALUE);
        assertEquals(500, ad.getClickDelay());
        ad.setClickDelay(499);
        assertEquals(500, ad.getClickDelay());
        ad.setClickDelay(3001);
        assertEquals(3000, ad.getClickDelay());
        // 180 is kept but 181 becomes 50, so values above 180 are replaced by 50 rather than
        // capped at 180.
        ad.setCountdownSeconds(180);
        assertEquals(180, ad.getCountdownSeconds());
        ad.setCountdownSeconds(181);
        assertEquals(50, ad.getCountdownSeconds());
    }

    @Test
    public void countsAShowRepeatedWithinItsIntervalOnly() {
        AdModel ad = new AdModel();
        ad.setRawJson("{}");
        // No repeat before the first show, or right after it while no interval is set; with an
        // interval of 60000 the same recent show counts, giving 1.
        assertFalse(AdContext.isRepeatShow(ad));
        AdContext.markShown(ad);
        assertFalse(AdContext.isRepeatShow(ad));
        ad.setRepeatShowInterval(60000);
        assertTrue(AdContext.isRepeatShow(ad));
        assertEquals(1, AdContext.getRepeatShowCount(ad));
    }

    @Test
    public void hashesAndKeysAnAdWithoutRawJson() {
        AdModel ad = new AdModel();
        // Two fresh models collapse to one set entry, so equals and hashCode agree for models
        // without raw JSON.
        assertEquals(1, new HashSet<>(Arrays.asList(ad, new AdModel())).size());
        assertFalse(ad.getUniqueKey().isEmpty());
    }
}
