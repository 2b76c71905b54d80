/*
 * Checks how AdDownloadManager.buildModel rebuilds an AdModel for a download. With null JSON it
 * copies the ad's description, raw JSON, images and show URLs. With a JSON object carrying a
 * version and a reward block, it reads the reward's items from that JSON instead of from the ad
 * passed in, which here is empty.
 */
package com.bytedance.sdk.openadsdk.core.download2;

import static org.junit.Assert.assertEquals;

import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.config.ImageInfo;

import com.shield.strings.decode.StringDecoder;

import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import shield.runtime.strings.codec.StringCipher;

@RunWith(RobolectricTestRunner.class)
public class AdDownloadManagerTest {
    /** Without a new app version, the download's ad is rebuilt from the ad's own JSON, read back under the keys it was written with. */
    @Test
    public void modelIsRebuiltFromTheAdsJson() {
        AdModel ad = new AdModel();
        ad.setDescription("a calendar");
        // The raw JSON "[{}]" is an array rather than an object, and it comes back as the same
        // string.
        ad.setRawJson("[{}]");
        // The width and height setters chain, while the URL is set in a separate call. The first
        // rebuilt image keeps its height 240 and its URL.
        ImageInfo image = new ImageInfo().setWidth(320).setHeight(240);
        image.setUrl("https://example.com/a.png");
        ad.getImages().add(image);
        ad.getShowUrls().add("https://example.com/show");

        AdModel rebuilt = AdDownloadManager.buildModel(ad, null, null);
        assertEquals("a calendar", rebuilt.getDescription());
        assertEquals("[{}]", rebuilt.getRawJson());
        assertEquals("https://example.com/a.png", rebuilt.getImages().get(0).getUrl());
        assertEquals(240, rebuilt.getImages().get(0).getHeight());
        // The single show URL comes back as a one-element list that equals the original.
        assertEquals(Arrays.asList("https://example.com/show"), rebuilt.getShowUrls());
    }

    /** A new app version rebuilds the ad from the download's JSON, its reward block with the items listed there. */
    @Test
    public void aNewVersionKeepsTheRewardsItems() throws Exception {
        // The items array sits under the key with index 18 inside the reward block. That block
        // goes under a StringCipher key with index 62, and the version "2.0" goes under the key
        // with index 101.
        JSONObject reward = new JSONObject().put(StringDecoder.decodeString(new byte[]{}, 18), new JSONArray("[\"coins\", \"gems\"]"));
        JSONObject json = new JSONObject().put(StringDecoder.decodeString(new byte[]{}, 101), "2.0")
                .put(StringCipher.decode(new byte[]{}, 62), reward);

        AdModel rebuilt = AdDownloadManager.buildModel(new AdModel(), json, null);
        // getItems is compared with a List, so the two items must come back in their JSON order.
        assertEquals(Arrays.asList("coins", "gems"), rebuilt.getReward().getItems());
    }
}
