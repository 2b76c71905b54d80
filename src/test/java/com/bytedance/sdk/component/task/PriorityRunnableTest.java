/*
 * Checks that PriorityRunnable, wrapping a NamedRunnable that throws, lets the exception out but
 * first restores the thread's old priority and calls the finish listener once.
 */
package com.bytedance.sdk.component.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.bytedance.sdk.component.executor.NamedRunnable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PriorityRunnableTest {
    @Test
    public void aFailingTaskStillRestoresThePriorityAndTellsTheListener() {
        int oldPriority = Thread.currentThread().getPriority();
        int[] finished = new int[1];
        // Running at MIN_PRIORITY makes a priority left unrestored visible, unless the thread
        // already had that priority.
        PriorityRunnable runnable = new PriorityRunnable(new NamedRunnable("load", Thread.MIN_PRIORITY) {
            @Override
            public void run() {
                throw new IllegalStateException();
            }
        }, (task, isExpired) -> finished[0]++);

        try {
            runnable.run();
            fail();
        } catch (IllegalStateException expected) {
        }

        assertEquals(oldPriority, Thread.currentThread().getPriority());
        // A count of exactly 1 shows the listener ran once even though run threw.
        assertEquals(1, finished[0]);
    }
}
