/*
 * Covers the JSON event cache record in two ways. Stored JSON text is parsed into priority, level,
 * key, body and file path, and text that is not JSON gives null. A record's body is also loaded
 * lazily from its parent batch by hash, and only once.
 */
package com.bytedance.sdk.component.cache.core.model.record;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.bytedance.sdk.component.eventlog.model.CacheEntry;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JsonCacheRecordTest {
    /**
     * The record's serialized field names come from two string decoders, each of which supplies
     * some of the keys.
     */
    private static String key(int n) {
        return com.guard.strings.codec.StringDecoder.decodeString(new byte[]{}, n);
    }

    private static String key2(int n) {
        return app.protect.strings.codec.impl.StringDecoder.decodeString(new byte[]{}, n);
    }

    @Test
    public void parseReadsTheStoredEventFieldsAndRejectsBrokenText() throws Exception {
        JSONObject body = new JSONObject().put("ad", 7);
        JSONObject stored = new JSONObject()
                .put(key(79), 2)
                .put(key(3), 1)
                .put(key2(199), body)
                .put(key2(118), "event-1")
                .put(key2(188), "/data/events/1")
                .put(key2(76), 4);

        // The record is parsed from the JSON text form, not from the object itself.
        CacheEntry record = JsonCacheRecord.parse(stored.toString());

        assertEquals(2, record.getPriority());
        assertEquals(1, record.getLevel());
        assertEquals("event-1", record.getKey());
        assertEquals(7, record.getJson().getInt("ad"));
        // The file path is only available on the concrete type, hence the cast.
        assertEquals("/data/events/1", ((JsonCacheRecord) record).getFilePath());
        // Broken text gives null instead of throwing.
        assertNull(JsonCacheRecord.parse("{not json"));
    }

    @Test
    public void bodyIsLoadedOnceFromTheParentBatchByHash() {
        JSONObject body = new JSONObject();
        // A one-element array lets the anonymous parent count how many loads it served.
        int[] loads = new int[1];
        CacheEntry.Parent batch = new CacheEntry.Parent() {
            @Override public long getId() { return 1L; }
            @Override public long getVersion() { return 1L; }
            @Override public JSONObject loadJson(String hash) {
                loads[0]++;
                // Any other hash gives null, so a record that asked with the wrong hash would fail
                // the assertSame.
                return "h1".equals(hash) ? body : null;
            }
        };
        // The record is created with only a key and its parent batch, and its body is not yet
        // loaded.
        JsonCacheRecord record = new JsonCacheRecord("event-2", batch);
        record.setHash("h1");

        assertSame(body, record.getJson());
        assertSame(body, record.getJson());
        // The second getJson reuses the body from the first load, so the parent is asked only
        // once.
        assertEquals(1, loads[0]);
    }
}
