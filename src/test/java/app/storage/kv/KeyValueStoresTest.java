/*
 * Covers the key-value stores under Robolectric, where MMKV is not initialized. DefaultStore must
 * fall back to shared preferences, PrefsStore must keep typed values and write other objects as
 * JSON, and running HandlerCache's task must empty that cache.
 */
package app.storage.kv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.kv.store.PrefsStore;
import app.storage.cache.HandlerCache;
import app.ui.gradient.ColorParser;

@RunWith(RobolectricTestRunner.class)
public class KeyValueStoresTest {
    @Test
    public void defaultStoreFallsBackToPreferencesWithoutMmkv() {
        // The application is handed to ColorParser before any store is touched; both store tests
        // do this first.
        ColorParser.INSTANCE.setApplication(ApplicationProvider.<Application>getApplicationContext());
        DefaultStore store = DefaultStore.getInstance();
        store.putString("city", "Hangzhou");
        store.putInt("count", 3);
        store.putBoolean("first", false);
        assertEquals("Hangzhou", store.getString("city", ""));
        assertEquals(3, store.getInt("count", 0));
        assertEquals(false, store.getBoolean("first", true));
        // A key never written returns the given default.
        assertEquals("none", store.getString("missing", "none"));
    }

    @Test
    public void prefsStoreKeepsTypesAndWritesOtherObjectsAsJson() {
        ColorParser.INSTANCE.setApplication(ApplicationProvider.<Application>getApplicationContext());
        PrefsStore.INSTANCE.putValue("n", 5L);
        // A map is not one of the typed cases, so it is stored as its JSON text and read back as
        // {"k":1}.
        PrefsStore.INSTANCE.putValue("map", Collections.singletonMap("k", 1));
        assertEquals(5L, PrefsStore.INSTANCE.readLong("n", 0L));
        assertEquals("{\"k\":1}", PrefsStore.INSTANCE.readString("map"));
        // delete reports true for a key that existed, after which the long read falls back to 0.
        assertTrue(PrefsStore.INSTANCE.delete("n"));
        assertEquals(0L, PrefsStore.INSTANCE.readLong("n", 0L));

        PrefsStore.INSTANCE.putValue("i", 7);
        PrefsStore.INSTANCE.putValue("b", true);
        PrefsStore.INSTANCE.putValue("d", 2.5);
        assertEquals(7, PrefsStore.INSTANCE.readInt("i", 0));
        assertTrue(PrefsStore.INSTANCE.readBoolean("b", false));
        // A double is not kept as a typed number; it reads back as the string 2.5.
        assertEquals("2.5", PrefsStore.INSTANCE.readString("d"));
        // After a null write, readStringOr yields its fallback instead of the old 2.5.
        PrefsStore.INSTANCE.putValue("d", null);
        assertEquals("none", PrefsStore.INSTANCE.readStringOr("d", "none"));
    }

    @Test
    public void handlerCacheTaskClearsTheEntries() {
        HandlerCache cache = new HandlerCache();
        cache.put("plan", 42);
        assertEquals(42, cache.get("plan"));
        // Running the cache's task empties it, so the earlier entry reads as null.
        cache.getTask().run();
        assertNull(cache.get("plan"));
    }
}
