/*
 * Checks that a RewardDrawPagePresenter made for an activity that Robolectric builds but does not
 * create adds exactly one key to the report JSON.
 */
package com.bytedance.sdk.openadsdk.core.component.reward.controller;

import static org.junit.Assert.assertEquals;

import com.bytedance.sdk.openadsdk.core.component.reward.activity.TTBaseVideoActivity;
import com.bytedance.sdk.openadsdk.core.config.AdModel;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RewardDrawPagePresenterTest {
    /** Before the first page binds its controller, the report JSON carries the item index alone. */
    @Test
    public void reportJsonBeforeTheFirstPageHoldsTheItemIndex() {
        TTBaseVideoActivity activity = Robolectric.buildActivity(TTBaseVideoActivity.class).get();
        JSONObject report = new JSONObject();
        // fillReportJson writes into the object passed in, so the test reads the length of that
        // object afterward.
        new RewardDrawPagePresenter(activity, new AdModel()).fillReportJson(report);
        assertEquals(1, report.length());
    }
}
