/*
 * Opens the event cache database at schema version 1 through a wrapped context and builds its
 * tables from the provider's SQL and one SqlStore table. onCreate builds them on a new database
 * and ignores any failure. onUpgrade drops all tables found by a query when the old version is
 * above the new one, then rebuilds them. Otherwise it runs the same create statements again.
 */
package com.bytedance.sdk.component.ei.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.bytedance.sdk.component.event.config.CacheItem;
import com.bytedance.sdk.component.cache.CacheSpec;
import com.bytedance.sdk.component.cache.CacheStore;
import com.bytedance.sdk.component.cache.EventCache;
import com.bytedance.sdk.component.cache.TypedEventCache;
import com.bytedance.sdk.component.database.SqlStore;
import com.bytedance.sdk.openadsdk.api.plugin.PluginContextWrapper;
import com.protect.strings.cipher.StringCipher;

import java.util.ArrayList;
import java.util.Iterator;

import app.strings.codec.runtime.text.StringDecoder;

public class EventDatabaseHelper extends SQLiteOpenHelper {

    private CacheItem provider;

    public final Context context;

    public EventDatabaseHelper(Context context, CacheItem provider) {
        // The context is wrapped before it reaches the helper, which opens the file under a
        // decoded name with the default cursor factory.
        super(new PluginContextWrapper(context), StringCipher.decode(new byte[]{}, 198), null, 1);
        this.context = context;
        this.provider = provider;
    }

    /**
     * Reads the first column of each row from a decoded query and skips two decoded names. An
     * exception returns the names collected up to that point.
     */
    private ArrayList<String> getTableNames(SQLiteDatabase db) {
        Cursor cursor = null;
        ArrayList<String> sNames = new ArrayList<>();
        try {
            String sql = StringCipher.decode(new byte[]{}, 51);
            cursor = db.rawQuery(sql, null);
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    String tableName = cursor.getString(0);
                    if (!tableName.equals(StringDecoder.decode(new byte[]{}, 221)) && !tableName.equals(StringCipher.decode(new byte[]{}, 51))) {
                        sNames.add(tableName);
                    }
                }
                cursor.close();
            }
        } catch (Exception ignored) {
        }

        return sNames;
    }

    /**
     * Each remaining name is formatted into a decoded statement template and executed in turn.
     */
    private void dropTables(SQLiteDatabase db) {
        ArrayList<String> sNames = getTableNames(db);
        if (sNames != null && sNames.size() > 0) {
            String dropTable = StringDecoder.decode(new byte[]{}, 199);
            Iterator<String> iterator = sNames.iterator();

            while (iterator.hasNext()) {
                String sName = iterator.next();
                db.execSQL(String.format(dropTable, sName));
            }
        }
    }

    /**
     * Each provider statement passes through its helper before running, in this fixed order. An
     * exception stops the remaining statements.
     */
    private void createTables(SQLiteDatabase db){
        db.execSQL(CacheStore.buildKeyPrefix(provider.getIndexSql()));
        db.execSQL(CacheSpec.buildIndexKey(provider.getTriggerSql()));
        db.execSQL(EventCache.buildSelection(provider.getEventTableSql()));
        db.execSQL(TypedEventCache.wrapName(provider.getSettingsTableSql()));
        db.execSQL(SqlStore.createTableSql());
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Failures are ignored, so opening the database still succeeds even if some tables were
        // not created.
        try {
            createTables(db);
        } catch (Throwable ignored) {
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        try {
            // 降级时先删除已有的表再重建
            if (oldVersion > newVersion) {
                dropTables(db);
                createTables(db);
            }else {
                createTables(db);
            }
        } catch (Throwable ignored) {
        }
    }
}
