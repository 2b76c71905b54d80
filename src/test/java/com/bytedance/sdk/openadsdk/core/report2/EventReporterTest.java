package com.bytedance.sdk.openadsdk.core.report2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;

import com.OOoO.ooO.oo.oO;
import com.bytedance.sdk.component.cache.loader.CacheLoader;
import com.bytedance.sdk.component.event.impl.ApiSession;
import com.bytedance.sdk.component.event.impl.SessionManager;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.tt.report.JsonConvertible;
import com.bytedance.sdk.openadsdk.core.tt.report.ReportBuilder;
import com.bytedance.sdk.openadsdk.event.callback.ResultCallback;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EventReporterTest {
    private CacheLoader loader;

    @Before
    public void sessionMadeFromTheStatsConfig() {
        SdkContext.init(ApplicationProvider.getApplicationContext());
        NetworkHelper.init(ApplicationProvider.getApplicationContext(), true);
        // In the app these names decode to one session name; the stand-in decoder gives each key its own text,
        // so the session made under the name of the settings is also filed under the names sendRequest uses
        // (before any event is sent: an event that finds no session under them starts the session over).
        ApiSession session = SessionManager.sessions.get(oO.oO0Ooo(new byte[]{}, 222));
        SessionManager.sessions.put(oO.oO0Ooo(new byte[]{}, 239), session);
        SessionManager.sessions.put(oO.oO0Ooo(new byte[]{}, 122), session);
        loader = (CacheLoader) session.getListener();
    }

    @Test
    public void queuedEventIsBuiltOffTheCallerThreadWithItsTypeAndTime() throws Exception {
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
        event.setTimestamp(0L);
        long before = System.currentTimeMillis() / 1000L;

        EventReporter.getInstance().report(new ResultCallback() {
            @Override
            public JsonConvertible createEvent() {
                return event;
            }
        }, "ad_show");

        assertTrue(sent.await(30, TimeUnit.SECONDS));
        assertTrue(builtOn[0] != Thread.currentThread());
        assertEquals("ad_show", event.getType());
        assertTrue(event.getTimestamp() >= before);
    }

    @Test
    public void reportedEventReachesTheStoreOfTheSessionMadeFromTheStatsConfig() throws Exception {
        EventReporter.getInstance().report(new ResultCallback() {
            @Override
            public JsonConvertible createEvent() {
                return ReportBuilder.create();
            }
        }, "ad_show");

        long end = System.currentTimeMillis() + 30000;
        while (loader.getWorker() == null && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        // the session's worker (its store and flush) is started by the first event that the session takes
        assertTrue(loader.getWorker() != null);
    }
}
