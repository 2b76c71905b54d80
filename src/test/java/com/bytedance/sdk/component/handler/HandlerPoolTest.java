/*
 * Checks that HandlerPool hands out handlers running on a looper other than the main one, and that
 * recycle takes back a handler the pool created. A recycled handler is handed out again on the
 * next request, even under a different name. A handler the pool never created is refused.
 */
package com.bytedance.sdk.component.handler;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.bytedance.sdk.component.utils.WeakHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HandlerPoolTest {
    @Test
    public void recycledThreadIsHandedOutAgainAndForeignHandlersAreRefused() {
        HandlerPool pool = HandlerPool.getInstance();
        WeakHandler first = pool.obtainThread("events");

        assertTrue(first.getLooper() != Looper.getMainLooper());
        assertTrue(pool.recycle(first));
        assertSame(first, pool.obtainThread("events-2"));
        // A handler built directly on the main looper never came from the pool, so recycle returns
        // false.
        assertFalse(pool.recycle(new WeakHandler(Looper.getMainLooper(), null)));
    }
}
