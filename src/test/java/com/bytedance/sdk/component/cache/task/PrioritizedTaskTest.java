/*
 * Checks that two tasks made from a name alone compare as equal in both directions, so ordering by
 * compareTo treats them as peers.
 */
package com.bytedance.sdk.component.cache.task;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class PrioritizedTaskTest {
    @Test
    public void tasksOfEqualPriorityCompareEqual() {
        PrioritizedTask a = new PrioritizedTask("a") {
            @Override
            public void run() {
            }
        };
        PrioritizedTask b = new PrioritizedTask("b") {
            @Override
            public void run() {
            }
        };

        // Both directions are checked because a zero one way and a nonzero result the other way
        // would break any sorted queue holding them.
        assertEquals(0, a.compareTo(b));
        assertEquals(0, b.compareTo(a));
    }
}
