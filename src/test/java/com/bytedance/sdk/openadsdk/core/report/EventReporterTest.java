/*
 * Checks that EventReporter.reportDeviceInfo adds a nested device object to the event, whose stats
 * figure is 0 when the host set none.
 */
package com.bytedance.sdk.openadsdk.core.report;

import static org.junit.Assert.assertEquals;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import oo0ooOoo.ooooo000.ooOo0oo0.oO0Ooo.oO0Ooo.oO0Ooo;

@RunWith(RobolectricTestRunner.class)
public class EventReporterTest {
    /** A show event's device block carries the stats upload figures (none set by the host: zero), not an NPE. */
    @Test
    public void theDeviceBlockCarriesTheStatsFigures() {
        JSONObject event = new JSONObject();
        EventReporter.reportDeviceInfo(event);
        // Using -1 as the default separates an absent figure from a real 0.
        assertEquals(0, event.optJSONObject(oO0Ooo.oO0Ooo(new byte[]{}, 24)).optInt(oO0Ooo.oO0Ooo(new byte[]{}, 69), -1));
    }
}
