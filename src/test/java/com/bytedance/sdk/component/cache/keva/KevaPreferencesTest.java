/*
 * Checks that the preference store keeps values per tag and that asking again for the same tag
 * returns the same instance. Another tag starts without those values, and remove deletes a key.
 */
package com.bytedance.sdk.component.cache.keva;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.bytedance.sdk.component.storage.api.CacheStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KevaPreferencesTest {
    @Test
    public void keepsValuesPerTagAndHandsOutOneStorePerTag() {
        Context context = ApplicationProvider.getApplicationContext();
        CacheStore store = KevaPreferences.getInstance(context, "ad_settings", false, 0);
        store.putString("slot", "887");
        store.putInt("count", 3);

        // The last argument differs, 1 here against 0 before, yet the existing instance is
        // returned, so it does not lead to a new store.
        assertSame(store, KevaPreferences.getInstance(context, "ad_settings", false, 1));
        assertEquals("887", store.getStringDefault("slot", null));
        assertEquals(3, store.getIntDefault("count", 0));
        // The count stored under the first tag is not visible under another tag, so the default 0
        // comes back.
        assertEquals(0, KevaPreferences.getInstance(context, "other", false, 0).getInt("count", 0));

        store.remove("slot");
        // After the removal the key is gone entirely, not just emptied.
        assertFalse(store.contains("slot"));
    }
}
