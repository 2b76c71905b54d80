/*
 * Checks that DbHelper's database access answers 0 from delete when opening the database throws.
 * Dynamic proxies implement the config and provider interfaces: the config hands out the provider,
 * and the provider throws on getDatabase.
 */
package com.bytedance.sdk.component.ei.storage;

import static org.junit.Assert.assertEquals;

import com.bytedance.sdk.component.event.config.CacheItem;
import com.bytedance.sdk.component.eventlog.model.AdConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;

@RunWith(RobolectricTestRunner.class)
public class DbHelperTest {

    @Test
    public void deleteAnswersNothingWhenTheDatabaseCannotBeOpened() {
        CacheItem provider = (CacheItem) Proxy.newProxyInstance(CacheItem.class.getClassLoader(),
                new Class[]{CacheItem.class}, (p, m, a) -> {
                    // Only getDatabase fails and any other call returns null, so the failure
                    // delete meets comes from opening the database.
                    if (m.getName().equals("getDatabase")) throw new IllegalStateException("disk full");
                    return null;
                });
        AdConfig config = (AdConfig) Proxy.newProxyInstance(AdConfig.class.getClassLoader(),
                new Class[]{AdConfig.class}, (p, m, a) -> m.getName().equals("getDatabaseProvider") ? provider : null);

        // An answer of 0 means the exception is caught inside delete instead of reaching the test.
        assertEquals(0, DbHelper.getInstance(RuntimeEnvironment.getApplication()).getDatabaseAccess()
                .delete(config, "events", null, null));
    }
}
