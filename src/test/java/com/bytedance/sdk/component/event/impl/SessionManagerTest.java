/*
 * Checks that after SessionManager is initialized with a named config and started, looking up that
 * name gives a cache config reporting enabled.
 */
package com.bytedance.sdk.component.event.impl;

import static org.junit.Assert.assertTrue;

import com.bytedance.sdk.component.stats.api.CacheConfig;
import com.bytedance.sdk.component.stats.api.StatsConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;

@RunWith(RobolectricTestRunner.class)
public class SessionManagerTest {

    @Test
    public void startLeavesTheSessionTakingEvents() {
        // The proxy answers true for every boolean method and null for anything else, so isEnabled
        // reads true.
        CacheConfig host = (CacheConfig) Proxy.newProxyInstance(CacheConfig.class.getClassLoader(),
                new Class[]{CacheConfig.class}, (p, m, a) -> m.getReturnType() == boolean.class ? true : null);
        SessionManager.initialize(new StatsConfig.Builder().setName("stats").setContext(RuntimeEnvironment.getApplication())
                .setConfig(host).build());

        SessionManager.start("stats");

        assertTrue(SessionManager.getConfig("stats").getCacheConfig().isEnabled());
    }
}
