/*
 * Checks that EventReporter.report builds a queued event off the caller's thread, giving it the
 * type passed in and a fresh timestamp. The event's toJSON override records the thread it runs on
 * and releases a latch. The test waits at most 30 seconds for that.
 */
package com.bytedance.sdk.openadsdk.core.report2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;

import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.tt.report.JsonConvertible;
import com.bytedance.sdk.openadsdk.core.tt.report.ReportBuilder;
import com.bytedance.sdk.openadsdk.event.callback.ResultCallback;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EventReporterTest {
    @Test
    public void queuedEventIsBuiltOffTheCallerThreadWithItsTypeAndTime() throws Exception {
        SdkContext.init(ApplicationProvider.getApplicationContext());
        CountDownLatch sent = new CountDownLatch(1);
        Thread[] builtOn = new Thread[1];
        ReportBuilder<ReportBuilder> event = new ReportBuilder<ReportBuilder>() {
            @Override
            public JSONObject toJSON() {
                builtOn[0] = Thread.currentThread();
                sent.countDown();
                return super.toJSON();
            }
        };
        // Starting from 0 lets the last check prove that report replaced the time with one at or
        // after before, counted in seconds.
        event.setTimestamp(0L);
        long before = System.currentTimeMillis() / 1000L;

        EventReporter.getInstance().report(new ResultCallback() {
            @Override
            public JsonConvertible createEvent() {
                return event;
            }
        }, "ad_show");

        assertTrue(sent.await(30, TimeUnit.SECONDS));
        // toJSON ran on a thread other than the test's own.
        assertTrue(builtOn[0] != Thread.currentThread());
        // These are read only after the latch has opened, so report has already set the type and
        // time before toJSON.
        assertEquals("ad_show", event.getType());
        assertTrue(event.getTimestamp() >= before);
    }
}
