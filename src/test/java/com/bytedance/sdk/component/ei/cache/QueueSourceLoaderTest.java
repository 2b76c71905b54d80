/*
 * Tests QueueSourceLoader as a batching store. Events are admitted by state and kind, an event
 * counts as contained only once a full batch has collected, and fetched events stay in the store
 * until an upload for them answers 200. A failed upload leaves the whole batch in place, so the
 * next fetch returns it again.
 */
package com.bytedance.sdk.component.ei.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.bytedance.sdk.component.cache.policy.RetryPolicy;
import com.bytedance.sdk.component.eventlog.model.AdConfig;
import com.bytedance.sdk.component.eventlog.model.CacheEntry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class QueueSourceLoaderTest {

    /**
     * The proxy uses the key as the name as well, returns the state as a byte, and hashes by key
     * but compares by identity, so two proxies with the same key would still be unequal.
     */
    private static CacheEntry event(String key, int state, int kind) {
        return (CacheEntry) Proxy.newProxyInstance(CacheEntry.class.getClassLoader(), new Class[]{CacheEntry.class},
                (p, m, a) -> {
                    switch (m.getName()) {
                        case "getKey": case "getName": return key;
                        case "getState": return (byte) state;
                        case "getKind": return kind;
                        case "hashCode": return key.hashCode();
                        case "equals": return p == a[0];
                        default: return null;
                    }
                });
    }

    @Test
    public void keepsAcceptedEventsUntilTheirUploadAnswers() {
        // a video policy switches the video table on: it takes ready events (state 0, kind 1), two make a batch
        AdConfig config = (AdConfig) Proxy.newProxyInstance(AdConfig.class.getClassLoader(), new Class[]{AdConfig.class},
                (p, m, a) -> m.getName().equals("getVideoPolicy") ? RetryPolicy.of(2, 10) : null);
        QueueSourceLoader store = new QueueSourceLoader(new ArrayDeque<>(), config);
        CacheEntry first = event("e1", 0, 1);
        CacheEntry second = event("e2", 0, 1);

        store.cacheItem(first);
        // State 3 with kind 3 is not admitted, so this event does not count toward the batch of
        // two.
        store.cacheItem(event("unrouted", 3, 3));
        // With one admitted event and a batch size of two, the first event is not yet reported as
        // contained.
        assertFalse(store.containsItem(0, "", first));
        store.cacheItem(second);
        // The second admitted event completes the batch, and the first event now counts as
        // contained.
        assertTrue(store.containsItem(0, "", first));

        // The batch comes back in insertion order, first event first.
        List<CacheEntry> batch = store.fetchItems(0, first, false, (List<String>) null);
        assertEquals(2, batch.size());
        assertEquals("e1", batch.get(0).getKey());

        // a failed upload (500) keeps the events, a sent one (200) drops them
        assertTrue(store.loadBatch(500, Collections.singletonList(first), 1).isSuccess());
        // loadBatch reports success even for a 500 answer, yet both events remain in the store.
        assertEquals(2, store.fetchItems(0, first, false, (List<String>) null).size());
        store.loadBatch(200, batch, 2);
        // After a 200 answer for the full batch nothing is left, and fetchItems returns null
        // rather than an empty list.
        assertNull(store.fetchItems(0, first, false, (List<String>) null));
    }
}
