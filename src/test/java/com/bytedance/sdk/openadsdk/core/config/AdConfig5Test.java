package com.bytedance.sdk.openadsdk.core.config;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdConfig5Test {
    @Test
    public void anAdWithoutItsConfigHasNoInterval() {
        assertEquals(0, AdConfig5.getInterval(new AdModel()));
    }
}
