/*
 * Checks that BoundsRect.union with a null second rectangle returns the first instance itself, not
 * a copy.
 */
package com.bytedance.sdk.openadsdk.core.config;

import static org.junit.Assert.assertSame;

import org.junit.Test;

public class BoundsRectTest {
    @Test
    public void aUnionWithNoSecondRectangleKeepsTheFirst() {
        BoundsRect first = new BoundsRect(10, 20, 100, 50);
        assertSame(first, BoundsRect.union(first, null));
    }
}
