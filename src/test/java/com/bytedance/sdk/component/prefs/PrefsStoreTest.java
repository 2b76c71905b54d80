/*
 * Writes typed values through ProviderStore into the "tt_sdk_settings" file and reads them back
 * through both ProviderStore and PrefsStore, showing that the two see the same file. Removing an
 * absent key changes nothing. Reading an int as a long gives the default. Clearing the file makes
 * every lookup fall back.
 */
package com.bytedance.sdk.component.prefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PrefsStoreTest {
    @Test
    public void typedValuesWrittenThroughTheStoreReadBackUntilTheFileIsCleared() {
        ProviderStore.putInteger("tt_sdk_settings", "max_ads", 3);
        ProviderStore.putString("tt_sdk_settings", "app_id", "5001");
        // Removing a key that was never written has no effect on the other entries.
        PrefsStore.remove("tt_sdk_settings", "missing");

        assertEquals(3, ProviderStore.getInt("tt_sdk_settings", "max_ads", -1));
        assertEquals("5001", ProviderStore.getString("tt_sdk_settings", "app_id", null));
        // The int stored under "max_ads" is not converted when read as a long; the default -1
        // comes back instead.
        assertEquals(-1L, ProviderStore.getLong("tt_sdk_settings", "max_ads", -1L));
        assertTrue(PrefsStore.contains("tt_sdk_settings", "app_id"));

        // Clearing empties the whole file, so afterwards contains is false and getInt returns its
        // default.
        ProviderStore.clear("tt_sdk_settings");

        assertFalse(PrefsStore.contains("tt_sdk_settings", "app_id"));
        assertEquals(-1, ProviderStore.getInt("tt_sdk_settings", "max_ads", -1));
    }
}
