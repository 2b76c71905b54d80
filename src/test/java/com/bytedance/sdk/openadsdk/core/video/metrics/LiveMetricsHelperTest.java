/*
 * Tests how LiveMetricsHelper maps ad type numbers to where and how a live room was entered, and
 * the time-zone field of its device info. Types 7, 8, 5 and 9 map to named entry sources, and
 * other types such as 3 map to NO_VALUE.
 */
package com.bytedance.sdk.openadsdk.core.video.metrics;

import static org.junit.Assert.assertEquals;

import androidx.test.core.app.ApplicationProvider;

import com.bytedance.android.metrics.EnterFromMerge;
import com.bytedance.android.metrics.EnterMethod;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.strings.runtime.decode.StringDecoder;

import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LiveMetricsHelperTest {
    @Test
    public void adTypeNamesWhereTheLiveRoomWasEnteredFromAndHow() {
        assertEquals(EnterFromMerge.AD_UNION_EXCITATION, LiveMetricsHelper.toEnterFromMerge(7));
        assertEquals(EnterFromMerge.AD_UNION_INSERT, LiveMetricsHelper.toEnterFromMerge(8));
        assertEquals(EnterFromMerge.AD_UNION_FEED, LiveMetricsHelper.toEnterFromMerge(5));
        assertEquals(EnterFromMerge.AD_UNION_DRAW, LiveMetricsHelper.toEnterFromMerge(9));
        assertEquals(EnterFromMerge.NO_VALUE, LiveMetricsHelper.toEnterFromMerge(3));
        // a feed ad opens the live card, full-screen kinds the live cell
        assertEquals(EnterMethod.LIVE_CARD, LiveMetricsHelper.toEnterMethod(5));
        assertEquals(EnterMethod.LIVE_CELL, LiveMetricsHelper.toEnterMethod(7));
        assertEquals(EnterMethod.LIVE_CELL, LiveMetricsHelper.toEnterMethod(9));
        assertEquals(EnterMethod.NO_VALUE, LiveMetricsHelper.toEnterMethod(3));
    }

    @Test
    public void deviceInfoClampsTheTimeZoneToTwelveHours() {
        SdkContext.init(ApplicationProvider.getApplicationContext());
        // The default time zone is shared across the whole process. It is saved first and restored
        // in finally, so the other tests are unaffected even when an assertion fails.
        TimeZone saved = TimeZone.getDefault();
        String key = StringDecoder.decode(new byte[]{}, 209);
        try {
            // Kiritimati is UTC+14, beyond twelve, so the value is clamped to 12. Kolkata is
            // UTC+5:30 and comes out as 5, the whole hours with the half hour dropped.
            TimeZone.setDefault(TimeZone.getTimeZone("Pacific/Kiritimati"));
            assertEquals("12", LiveMetricsHelper.buildDeviceInfo(ApplicationProvider.getApplicationContext()).get(key));
            TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
            assertEquals("5", LiveMetricsHelper.buildDeviceInfo(ApplicationProvider.getApplicationContext()).get(key));
        } finally {
            TimeZone.setDefault(saved);
        }
    }
}
