/*
 * Opens a SQLite database at schema version 1 through a PluginContextWrapper, and builds the cache
 * table when the database is first created; onUpgrade is empty, so raising the version leaves
 * existing tables unchanged.
 */
package com.bytedance.vf.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.Nullable;

import com.bytedance.vf.database.table.CacheTable;
import com.bytedance.sdk.openadsdk.api.plugin.PluginContextWrapper;

import guard.strings.codec.runtime.decode.ByteStringDecoder;

public class DatabaseHelper extends SQLiteOpenHelper {
    public DatabaseHelper(@Nullable Context context) {
        super(new PluginContextWrapper(context), ByteStringDecoder.decode(new byte[]{}, 8), null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        CacheTable cacheTable = new CacheTable();
        cacheTable.createTable(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
