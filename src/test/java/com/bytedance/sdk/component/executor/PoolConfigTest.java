/*
 * Tests the shared executors held by PoolConfig.INSTANCE. A NamedRunnable run on the main pool
 * sees its thread priority set to the one it carries, and swapping the priority pool makes the new
 * pool the held one and shuts down the one set before. Both tests change the same singleton.
 */
package com.bytedance.sdk.component.executor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.bytedance.sdk.component.executor.pool.ResizableThreadPool;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class PoolConfigTest {
    @Test
    public void sdkPoolRunsANamedTaskAtItsOwnThreadPriority() throws Exception {
        // A one-element array lets the anonymous class write a result the test thread reads after
        // the latch.
        int[] seen = new int[1];
        CountDownLatch done = new CountDownLatch(1);

        PoolConfig.INSTANCE.getPool().execute(new NamedRunnable("report", 7) {
            @Override
            public void run() {
                seen[0] = Thread.currentThread().getPriority();
                done.countDown();
            }
        });

        // Waiting on the latch also makes the value written on the pool thread visible here.
        assertTrue(done.await(30, TimeUnit.SECONDS));
        assertEquals(7, seen[0]);
    }

    @Test
    public void replacingACustomPriorityPoolShutsItDown() throws Exception {
        ThreadPoolExecutor custom = new ThreadPoolExecutor(1, 1, 1, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());
        PoolConfig.INSTANCE.setPriorityPool(custom);
        ThreadPoolExecutor resizable = new ResizableThreadPool(4, 50, 20, TimeUnit.SECONDS,
                new PriorityBlockingQueue<Runnable>(), Executors.defaultThreadFactory());

        PoolConfig.INSTANCE.setPriorityPool(resizable);

        assertSame(resizable, PoolConfig.INSTANCE.getPriorityPool());
        // awaitTermination returns true only once the old pool has shut down and finished its
        // work, so true proves the swap shut it down.
        assertTrue(custom.awaitTermination(30, TimeUnit.SECONDS));
    }
}
