/*
 * Checks that Inspent keeps the data tracked for each ad request apart, so showing one request
 * logs that request's ecpm value and ad type and not another request's. The native config lookup
 * is shadowed to return null, and the shown event is read back from the EventSender log tag.
 */
package com.baidu.mobads.sdk.internal;

import static org.junit.Assert.assertTrue;

import com.core.NativeUtil;

import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLog;

import ads.banner.manager.AdRequest;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = InspentTest.ShadowNativeUtil.class)
public class InspentTest {
    /** The sealed native config of the ad code: none here, so no report is due. */
    @Implements(NativeUtil.class)
    public static class ShadowNativeUtil {
        @Implementation
        protected static String XlLXjractCguISu(String value) {
            return null;
        }
    }

    @Test
    public void eachTrackedRequestShowsWithItsOwnData() {
        // Sets the static map to a new empty one before the two requests are tracked.
        Inspent.map1 = new HashMap();
        AdRequest first = new AdRequest(1, "slot-a", "a", "feed", true, 0);
        AdRequest second = new AdRequest(2, "slot-b", "b", "splash", true, 0);
        Inspent.tjEvent(first, "ecpm-first");
        Inspent.tjEvent(second, "ecpm-second");

        // Clearing the log first makes the last EventSender entry the one written by this show
        // call.
        ShadowLog.clear();
        Inspent.tjShowEvent(first);

        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("EventSender");
        String shown = logs.get(logs.size() - 1).msg;
        assertTrue(shown, shown.contains("ecpm-first") && shown.contains("feed") && !shown.contains("ecpm-second"));
    }
}
