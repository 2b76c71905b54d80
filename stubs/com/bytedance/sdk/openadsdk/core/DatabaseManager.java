// Stand-in for the ad SDK's DatabaseManager: holds the one connection to the SDK's SQLite file and hands out its database.
package com.bytedance.sdk.openadsdk.core;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class DatabaseManager {
    private static volatile DatabaseManager instance;
    private final DatabaseHelper.Connection connection;

    private DatabaseManager(Context context) {
        connection = new DatabaseHelper.Connection(context.getApplicationContext());
    }

    public static DatabaseManager get(Context context) {
        if (instance == null) {
            synchronized (DatabaseManager.class) {
                if (instance == null) {
                    instance = new DatabaseManager(context);
                }
            }
        }
        return instance;
    }

    public static DatabaseManager getInstance(Context context) {
        return get(context);
    }

    public DatabaseHelper.Connection getConnection() {
        return connection;
    }

    public Database getDatabase() {
        return new Database(connection.open());
    }

    /** The calls that the SDK makes on its database. */
    public static class Database {
        private final SQLiteDatabase db;

        Database(SQLiteDatabase db) {
            this.db = db;
        }

        public void execSql(String sql) { db.execSQL(sql); }
        public void beginTransaction() { db.beginTransaction(); }
        public void setTransactionSuccessful() { db.setTransactionSuccessful(); }
        public void endTransaction() { db.endTransaction(); }
        public long insert(String table, String nullColumnHack, ContentValues values) { return db.insert(table, nullColumnHack, values); }
        public Cursor query(String table, String[] columns, String selection, String[] selectionArgs, String groupBy, String having, String orderBy) {
            return db.query(table, columns, selection, selectionArgs, groupBy, having, orderBy);
        }
        public int update(String table, ContentValues values, String where, String[] whereArgs) { return db.update(table, values, where, whereArgs); }
        public int delete(String table, String where, String[] whereArgs) { return db.delete(table, where, whereArgs); }
    }
}
