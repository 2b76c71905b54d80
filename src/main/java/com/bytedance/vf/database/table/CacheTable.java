/*
 * Stores key and time rows taken from FileKeyBuilder in a table whose name is a decoded string.
 * insert adds a row only when hasRecord finds no row for that key. It then runs a further
 * statement that names the table twice. hasRecord counts matching rows using the key as a bound
 * argument.
 */
package com.bytedance.vf.database.table;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.bytedance.monitor.core.database.model.FileKeyBuilder;
import com.bytedance.diagnostics.DebugLog;
import com.shield.text.codec.StringDecoder;

import guard.strings.codec.runtime.decode.ByteStringDecoder;

import java.util.HashMap;

public class CacheTable extends BaseTable<FileKeyBuilder> {
    public CacheTable() {
        super(ByteStringDecoder.decode(new byte[]{}, 48));
    }

    @Override
    public void insert(SQLiteDatabase db, FileKeyBuilder key) {
        // Returning here keeps hasRecord from reading key.key on a null key.
        if (key == null) {
            return;
        }
        // Keys already present are skipped, so this method adds at most one row per key; with a
        // null db, hasRecord returns false, the base insert does nothing, and execSQL below throws
        // an exception that the catch logs.
        if (hasRecord(db, key.key)) {
            return;
        }
        super.insert(db, key);
        try {
            // Runs even when the base insert failed, since that failure is only logged.
            db.execSQL(ByteStringDecoder.decode(new byte[]{}, 71) + this.tableName + ByteStringDecoder.decode(new byte[]{}, 16) + this.tableName + ByteStringDecoder.decode(new byte[]{}, 3));
        } catch(Exception e) {
            DebugLog.logError(e);
        }
    }

    public boolean hasRecord(SQLiteDatabase db, String key) {
        if (db == null) {
            return false;
        }
        if (TextUtils.isEmpty(key)) {
            return false;
        }
        Cursor cursor = null;
        int count = 0;
        try {
            // The key is the single bound selection argument; if the query throws, count stays 0,
            // so an error reads as no record.
            cursor = db.query(this.tableName, null, ByteStringDecoder.decode(new byte[]{}, 155), new String[]{key}, null, null, null);
            count = cursor.getCount();
            cursor.close();
        } catch (Exception e) {
            DebugLog.logError(e);
        }
        return count > 0;
    }

    @Override
    public HashMap<String, String> getColumns() {
        HashMap<String, String> columns = new HashMap<>();
        columns.put(StringDecoder.decodeString(new byte[]{}, 191), ByteStringDecoder.decode(new byte[]{}, 124));
        columns.put(ByteStringDecoder.decode(new byte[]{}, 229), ByteStringDecoder.decode(new byte[]{}, 83));
        columns.put(StringDecoder.decodeString(new byte[]{}, 191), StringDecoder.decodeString(new byte[]{}, 20));
        columns.put(StringDecoder.decodeString(new byte[]{}, 162), ByteStringDecoder.decode(new byte[]{}, 86));
        return columns;
    }

    @Override
    public ContentValues toContentValues(FileKeyBuilder key) {
        ContentValues values = new ContentValues();
        // Only the key and time values are written; any other column gets its declared default, or
        // NULL if none.
        values.put(ByteStringDecoder.decode(new byte[]{}, 44), key.key);
        values.put(StringDecoder.decodeString(new byte[]{}, 144), Long.valueOf(key.time));
        return values;
    }

}
