/*
 * Tests template caching against a fake database and a fake entry store placed in the shared
 * DatabaseHolder and cleared after each test. Every call on the fakes is logged into one list.
 * storedRows lets the fake query report how many rows the fake database holds, so a save after an
 * insert finds an existing row. The tests cover insert, update and delete through TemplateCache3,
 * a save through TemplateCache2 read back through TemplateCache3, and a resource load before any
 * template model exists.
 */
package com.bytedance.sdk.component.adexpress.template.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;

import com.bytedance.sdk.component.adexpress.core.holder.DatabaseHolder;
import com.bytedance.sdk.component.adexpress.display.ResourceType;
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
     * Each fake method appends a line here, so the whole call order is checked in one assertion.
     */
    private final List<String> calls = new ArrayList<>();
    /**
     * Rows the fake database holds: insert adds one, delete resets it to zero, and query returns
     * that many rows.
     */
    private int storedRows;

    @After
    public void reset() {
        // Clearing both fakes keeps them from leaking into other tests through the shared holder.
        DatabaseHolder.getInstance().setDatabase(null);
        DatabaseHolder.getInstance().setEntryStore(null);
    }

    @Test
    public void savedTemplatesAreServedFromMemoryUntilDeleted() {
        DatabaseHolder.getInstance().setDatabase(new TemplateDatabase() {
            @Override
            public Cursor query(String table, String[] columns, String selection, String[] args, String groupBy, String having, String orderBy) {
                MatrixCursor cursor = new MatrixCursor(new String[]{"c"});
                for (int i = 0; i < storedRows; i++) {
                    cursor.addRow(new Object[]{"v"});
                }
                return cursor;
            }

            @Override
            public void insert(String table, ContentValues values) {
                storedRows++;
                calls.add("insert " + values.size());
            }

            @Override
            public void update(String table, ContentValues values, String where, String[] args) {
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
        TemplateCache3 cache = TemplateCache3.getInstance();
        TemplateInfo info = new TemplateInfo();
        info.setTemplateId("tpl");
        info.setTemplateKey("k1");
        info.setCachePath("folder");
        info.setUpdateTime(1L);

        // First save: the fake query finds zero rows, so the template is inserted with seven
        // columns and the entry store is updated.
        cache.save(info, false);
        assertSame(info, cache.getByName("tpl"));
        // Second save: storedRows is now 1, so the query sees an existing row and the cache
        // updates by template id instead of inserting.
        cache.save(info, false);
        // Deleting by template id also removes the entry stored under the template key and drops
        // the in-memory copy, so getByName then returns null.
        cache.deleteAll(Collections.singleton("tpl"));
        assertNull(cache.getByName("tpl"));

        assertEquals(List.of("insert 7", "entry-update k1 tpl folder", "update tpl", "entry-update k1 tpl folder",
                "delete tpl", "entry-delete k1 tpl"), calls);
    }

    @Test
    public void savedTemplateKeepsCachePathAndMd5InTheirFields() {
        DatabaseHolder.getInstance().setDatabase(new TemplateDatabase() {
            @Override
            public Cursor query(String table, String[] columns, String selection, String[] args, String groupBy, String having, String orderBy) {
                return new MatrixCursor(new String[]{"c"});
            }

            @Override
            public void insert(String table, ContentValues values) {
            }

            @Override
            public void update(String table, ContentValues values, String where, String[] args) {
            }

            @Override
            public void delete(String table, String where, String[] args) {
            }
        });
        List<String> results = new ArrayList<>();
        // The fake database here ignores writes and its query returns no rows, so the result can
        // only be read back from memory.
        TemplateCache2.getInstance().saveOrUpdateWithCallback("key2", "cfg", "pkg", "path", "md5", "tpl2", new TemplateCache2.Callback2() {
            @Override
            public void onSuccess() {
                results.add("ok");
            }

            @Override
            public void onFailure() {
                results.add("failed");
            }
        });
        // Reading back through TemplateCache3 shows that the two caches share entries; the cache
        // path ends up in the id field and the md5 in its own field.
        TemplateInfo saved = TemplateCache3.getInstance().getByName("tpl2");
        assertEquals(List.of("ok", "path", "md5"), List.of(results.get(0), saved.getId(), saved.getMd5()));
    }

    @Test
    public void resourceLoadedBeforeAnyTemplateModelIsReportedUnlisted() {
        // No template model has been loaded in this test, so the resource is expected to come back
        // with type 6 and no response.
        CachedResource resource = ResourceCache.loadResource("logo.png", ResourceType.Kind.IMAGE, null, null);
        assertTrue(resource.getType() == 6 && resource.getResponse() == null);
    }
}
