/*
 * Checks that the shared pool from PoolConfig.INSTANCE runs a NamedRunnable on a thread whose
 * priority is the one given to the runnable, here 7.
 */
package com.bytedance.sdk.component.executor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class PoolConfigTest {
    @Test
    public void sdkPoolRunsANamedTaskAtItsOwnThreadPriority() throws Exception {
        // A one-element array carries the priority out of the task, and the latch's countDown and
        // await order that write before the read.
        int[] seen = new int[1];
        CountDownLatch done = new CountDownLatch(1);

        PoolConfig.INSTANCE.getPool().execute(new NamedRunnable("report", 7) {
            @Override
            public void run() {
                seen[0] = Thread.currentThread().getPriority();
                done.countDown();
            }
        });

        // The 30-second limit makes a stuck pool fail the test instead of hanging it.
        assertTrue(done.await(30, TimeUnit.SECONDS));
        assertEquals(7, seen[0]);
    }
}
