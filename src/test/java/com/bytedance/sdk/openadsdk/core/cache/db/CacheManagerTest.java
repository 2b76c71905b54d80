/*
 * Initialises SdkContext, then puts an AdModel for the record with slot id "slot-1" into the
 * CacheManager for type 7. It reads the string set under that slot's key from the named store,
 * expecting one entry after put and none after remove.
 */
package com.bytedance.sdk.openadsdk.core.cache.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.protect.strings.codec.text.TextDecoder;
import com.bytedance.sdk.openadsdk.api.request.slot.AdRecord;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.device2.AdSdkClient;
import com.guard.strings.codec.StringDecoder;
import java.util.HashSet;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// The stored entry's JSON is written and read under different hidden-string keys, so a stored ad
// can't come back under the decoder stand-ins; this checks that put and remove reach the slot's store.
@RunWith(RobolectricTestRunner.class)
public class CacheManagerTest {
    @Test
    public void putStoresTheAdUnderItsSlotAndRemoveDropsIt() {
        // Done before the cache and the store are created, so both are built with the application
        // context set.
        SdkContext.init(RuntimeEnvironment.getApplication());
        AdRecord record = new AdRecord() {
            @Override public String getSlotId() { return "slot-1"; }
        };
        CacheManager cache = CacheManager.forType(7);
        cache.put(record, new AdModel(), false);
        // The key joins a fixed prefix with the slot id, so every slot has its own set in the
        // store.
        String key = StringDecoder.decodeString(new byte[]{}, 132).concat("slot-1");
        com.bytedance.sdk.component.cache.store.CacheStore store =
                AdSdkClient.newRequest(TextDecoder.decodeString(new byte[]{}, 138));
        // One put adds exactly one string to the slot's set.
        assertEquals(1, store.getStringSet(key, new HashSet<>()).size());
        cache.remove("slot-1");
        // remove takes only the slot id and empties that slot's set.
        assertTrue(store.getStringSet(key, new HashSet<>()).isEmpty());
    }
}
