/*
 * Checks how AdUtils.getClickType picks a click type from an ad's click mode, its click strategy
 * and its app record. The reward and ad helpers build anonymous AdReward and AdModel subclasses
 * that return fixed values, so each assertion changes one input at a time.
 */
package com.bytedance.sdk.openadsdk.core.click;

import static org.junit.Assert.assertEquals;

import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.config.AdReward;
import com.bytedance.sdk.openadsdk.core.config.Items;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdUtilsTest {
    /** An app record whose label is given or missing. */
    private static AdReward reward(final String label) {
        // The item list is always filled, so between cases only the label decides whether the
        // record counts as complete.
        final Items items = new Items();
        items.add("screenshot");
        return new AdReward() {
            @Override public String getName() { return "app"; }
            @Override public String getCode() { return "c"; }
            @Override public String getKey() { return "k"; }
            @Override public Items getItems() { return items; }
            @Override public String getLabel() { return label; }
            @Override public String getValue() { return "v"; }
        };
    }

    /**
     * The strategy and the reward come from the overrides, while the click mode goes through the
     * real setter.
     */
    private static AdModel ad(int clickMode, final int strategy, final AdReward reward) {
        AdModel ad = new AdModel() {
            @Override public int getClickStrategy() { return strategy; }
            @Override public AdReward getAdReward() { return reward; }
        };
        ad.setClickMode(clickMode);
        return ad;
    }

    @Test
    public void theClickTypeFollowsModeAndStrategyAndTheAppRecordsCompleteness() {
        // A null ad and click mode 0 both give type 0, whatever the strategy.
        assertEquals(0, AdUtils.getClickType(null));
        assertEquals(0, AdUtils.getClickType(ad(0, 2, null)));
        // Mode 1 with strategy 0 gives type 1 even when the app record is complete.
        assertEquals(1, AdUtils.getClickType(ad(1, 0, reward("l"))));
        // strategy 1: a complete app record keeps the plain click, an incomplete one falls back to type 1
        assertEquals(0, AdUtils.getClickType(ad(1, 1, reward("l"))));
        assertEquals(1, AdUtils.getClickType(ad(1, 1, reward(""))));
        // A missing record counts as incomplete, like an empty label.
        assertEquals(1, AdUtils.getClickType(ad(1, 1, null)));
        // Strategy 2 gives type 2 without any record, and an unlisted strategy such as 7 falls
        // back to type 1.
        assertEquals(2, AdUtils.getClickType(ad(1, 2, null)));
        assertEquals(1, AdUtils.getClickType(ad(1, 7, null)));
    }
}
