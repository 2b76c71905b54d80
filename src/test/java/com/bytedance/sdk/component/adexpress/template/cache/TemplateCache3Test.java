/*
 * Puts a fake database and a fake entry store into the shared holder, saves one template twice and
 * then deletes it. It checks the in-memory lookup and the exact order of calls made on both
 * stores. The fake query returns as many rows as have been inserted, so the second save runs while
 * one row is stored and is recorded as an update instead of an insert. Deletion clears both stores
 * and the cached object.
 */
package com.bytedance.sdk.component.adexpress.template.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;

import com.bytedance.sdk.component.adexpress.core.holder.DatabaseHolder;
import com.bytedance.sdk.component.adexpress.template.model.CacheEntry;
import com.bytedance.sdk.component.adexpress.template.model.TemplateInfo;
import com.bytedance.sdk.component.adexpress.template.provider.TemplateDatabase;
import com.bytedance.sdk.component.adexpress.template.provider.TemplateEntryStore;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TemplateCache3Test {
    /**
     * Every store call is logged here in order, and the final assertion compares the entire list.
     */
    private final List<String> calls = new ArrayList<>();
    /**
     * This is the row count the fake query reports; an insert raises it and a delete resets it to
     * zero.
     */
    private int storedRows;

    @After
    public void reset() {
        // The holder is a singleton, so clearing both fakes afterwards keeps them out of later
        // tests.
        DatabaseHolder.getInstance().setDatabase(null);
        DatabaseHolder.getInstance().setEntryStore(null);
    }

    @Test
    public void savedTemplatesAreServedFromMemoryUntilDeleted() {
        DatabaseHolder.getInstance().setDatabase(new TemplateDatabase() {
            @Override
            public Cursor query(String table, String[] columns, String selection, String[] args, String groupBy, String having, String orderBy) {
                // Only the number of rows varies, and every row holds the same placeholder value.
                MatrixCursor cursor = new MatrixCursor(new String[]{"c"});
                for (int i = 0; i < storedRows; i++) {
                    cursor.addRow(new Object[]{"v"});
                }
                return cursor;
            }

            @Override
            public void insert(String table, ContentValues values) {
                storedRows++;
                // The log records how many values were written, so the expected "insert 7" pins
                // the number of columns a save writes.
                calls.add("insert " + values.size());
            }

            @Override
            public void update(String table, ContentValues values, String where, String[] args) {
                // args[0] carries the template id, as the expected "update tpl" shows.
                calls.add("update " + args[0]);
            }

            @Override
            public void delete(String table, String where, String[] args) {
                storedRows = 0;
                calls.add("delete " + args[0]);
            }
        });
        DatabaseHolder.getInstance().setEntryStore(new TemplateEntryStore() {
            @Override
            public void delete(String key, String name) {
                calls.add("entry-delete " + key + " " + name);
            }

            @Override
            public void update(String key, CacheEntry entry) {
                calls.add("entry-update " + key + " " + entry.getName() + " " + entry.getId());
            }
        });
        // The cache is a shared instance, which is why the lookup after the delete also checks
        // memory.
        TemplateCache3 cache = TemplateCache3.getInstance();
        TemplateInfo info = new TemplateInfo();
        info.setTemplateId("tpl");
        info.setTemplateKey("k1");
        info.setCachePath("folder");
        info.setUpdateTime(1L);

        cache.save(info, false);
        // The same object comes back, so the lookup is served from memory and not rebuilt from the
        // fake cursor.
        assertSame(info, cache.getByName("tpl"));
        cache.save(info, false);
        cache.deleteAll(Collections.singleton("tpl"));
        assertNull(cache.getByName("tpl"));

        // Each save also updates the entry store with the key, template id and cache path, and a
        // delete removes the database row before the entry.
        assertEquals(List.of("insert 7", "entry-update k1 tpl folder", "update tpl", "entry-update k1 tpl folder",
                "delete tpl", "entry-delete k1 tpl"), calls);
    }
}
