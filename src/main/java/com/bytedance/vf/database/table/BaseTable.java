/*
 * Base class for a single SQLite table. A subclass supplies the column map and the conversion of
 * an item into ContentValues. This class turns the map into one SQL statement in createTable and
 * inserts converted rows. Exceptions from either step are caught and logged, so neither method
 * throws to its caller.
 */
package com.bytedance.vf.database.table;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.bytedance.diagnostics.DebugLog;
import com.bytedance.sdk.component.utils.Logger2;
import com.shield.text.codec.StringDecoder;

import guard.strings.codec.runtime.decode.ByteStringDecoder;

import java.util.HashMap;

public abstract class BaseTable<T> {
    public final String keyColumn = ByteStringDecoder.decode(new byte[]{}, 40);
    public final String tableName;

    public BaseTable(String tableName) {
        this.tableName = tableName;
    }

    public void insert(SQLiteDatabase db, T item) {
        // A null database or item is a silent no-op, and a failed insert is only logged.
        if (db != null && item != null) {
            try {
                db.insert(this.tableName, null, toContentValues(item));
            } catch(Exception e) {
                DebugLog.logError(e);
            }
        }
    }

    public void createTable(SQLiteDatabase db) {
        try {
            StringBuilder sb = new StringBuilder();
            sb.append(StringDecoder.decodeString(new byte[]{}, 22));
            sb.append(this.tableName);
            sb.append(ByteStringDecoder.decode(new byte[]{}, 51));
            // The statement is built as a decoded prefix, the table name, then for each column its
            // name, a separator, its type string and a trailing separator; HashMap iteration order
            // decides column order.
            HashMap<String, String> map = getColumns();
            // A null column map means no statement is run at all.
            if (map != null) {
                for (String key : map.keySet()) {
                    sb.append(key);
                    sb.append(StringDecoder.decodeString(new byte[]{}, 128));
                    sb.append(map.get(key));
                    sb.append(ByteStringDecoder.decode(new byte[]{}, 38));
                }
                // drop the trailing separator before closing the statement
                sb.delete(sb.length() - 1, sb.length());
                // With an empty map, the deletion above removes the last character appended before
                // the loop.
                sb.append(StringDecoder.decodeString(new byte[]{}, 45));
                db.execSQL(sb.toString());
            }
        } catch (Exception e) {
            Logger2.logThrowable(e);
        }
    }

    public abstract HashMap<String, String> getColumns();

    public abstract ContentValues toContentValues(T item);
}
