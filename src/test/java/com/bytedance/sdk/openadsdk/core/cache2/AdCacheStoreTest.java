/*
 * Checks that AdCacheStore keeps a separate value per slot for each of the two stores chosen by
 * its boolean flag. An unknown slot returns the given default. loadItems parses a stored JSON
 * array string back into the same array.
 */
package com.bytedance.sdk.openadsdk.core.cache2;

import static org.junit.Assert.assertEquals;

import androidx.test.core.app.ApplicationProvider;

import com.bytedance.sdk.openadsdk.core.SdkContext;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdCacheStoreTest {
    @Test
    public void keepsValuesPerStoreAndServesTheCachedItemList() throws Exception {
        SdkContext.init(ApplicationProvider.getApplicationContext());
        AdCacheStore store = new AdCacheStore();
        store.putValue("slot-1", "main", false);
        // The same slot holds a different value under the true flag, without overwriting the value
        // stored under false.
        store.putValue("slot-1", "alt", true);
        assertEquals("main", store.getValue("slot-1", null, false));
        assertEquals("alt", store.getValue("slot-1", null, true));
        assertEquals("none", store.getValue("slot-2", "none", false));

        JSONArray items = new JSONArray().put("a").put("b");
        store.putValue("slot-3", items.toString(), false);
        // The stored string is parsed back into an array whose text equals the original, with both
        // items kept.
        assertEquals(items.toString(), store.loadItems("slot-3", 1).toString());
    }
}
