/*
 * Checks that a call made on a worker thread reaches the lambda only once the main looper runs,
 * and on that looper. The lambda records the value at key 0 of each call and whether it ran on the
 * main looper.
 */
package com.bytedance.sdk.openadsdk.core.vf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainThreadListenerTest {
    @Test
    public void anErrorReportedOffTheMainThreadReachesTheListenerOnIt() throws Exception {
        List<Object> codes = new ArrayList<>();
        List<Boolean> onMain = new ArrayList<>();
        cy listener = new cy((SparseArray<Object> values) -> {
            codes.add(values.get(0));
            onMain.add(Looper.myLooper() == Looper.getMainLooper());
            return null;
        });
        Thread worker = new Thread(() -> listener.vf(3, "failed"));
        worker.start();
        // After join the worker's call has returned. An empty list therefore shows that delivery
        // was posted for later rather than made on the worker.
        worker.join();
        assertTrue(codes.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(3), codes);
        assertEquals(List.of(true), onMain);
        assertTrue(listener.vf() > 0);
    }
}
