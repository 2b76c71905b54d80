// Stand-in for the ad SDK's DatabaseHelper: the connection to the SDK's one SQLite file; its tables are made by the callers' own SQL.
package com.bytedance.sdk.openadsdk.core;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseHelper {
    public static class Connection extends SQLiteOpenHelper {
        private SQLiteDatabase database;

        public Connection(Context context) {
            super(context, "sdk_data.db", null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }

        public SQLiteDatabase getDatabase() { return database; }

        public synchronized SQLiteDatabase open() {
            if (database == null || !database.isOpen()) {
                database = getWritableDatabase();
            }
            return database;
        }
    }
}
