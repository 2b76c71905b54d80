/*
 * Checks that PrefsProvider.query, given a content URI whose path and query parameter name a
 * store, returns one row per stored entry, with the key in column 0 and the value in column 2.
 */
package com.bytedance.sdk.component.prefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.strings.decoder.core.impl.StringDecoder;
import com.strings.codec.util.TextDecoder;

@RunWith(RobolectricTestRunner.class)
public class PrefsProviderTest {
    @Test
    public void queryOfAllValuesListsEachStoredEntry() {
        // Only one entry is put in the store named provider_all, so a count of 1 shows the query
        // read that store.
        PrefsStore.put("provider_all", "app_id", "5001");
        String separator = StringDecoder.decode(new byte[]{}, 247);
        // The path segments are joined with the separator decoded above, and the query parameter
        // carries the store name provider_all.
        Uri uri = new Uri.Builder().scheme("content").authority("prefs")
                .path("/x" + separator + "y" + separator + TextDecoder.decode(new byte[]{}, 15))
                .appendQueryParameter(StringDecoder.decode(new byte[]{}, 22), "provider_all").build();

        Cursor cursor = new PrefsProvider().query(uri, null, null, null, null);

        assertEquals(1, cursor.getCount());
        assertTrue(cursor.moveToFirst());
        assertEquals("app_id", cursor.getString(0));
        assertEquals("5001", cursor.getString(2));
    }
}
