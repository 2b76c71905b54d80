/*
 * Supplies a cache layer with the names of its database and tables, and with one shared
 * SQLiteDatabase. The database and event, stats and ad-log table names come from decoded strings,
 * while the monitor and track table names are null. getDatabase opens a connection from the SDK's
 * DatabaseManager on first use and returns that same database on every later call.
 */
package com.bytedance.sdk.openadsdk.core.report2;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.bytedance.sdk.component.eventlog.store.CacheItem;
import com.bytedance.sdk.openadsdk.core.DatabaseHelper;
import com.bytedance.sdk.openadsdk.core.DatabaseManager;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.guard.strings.codec.StringDecoder;

import guard.runtime.strings.decode.impl.ByteStringDecoder;

public class DatabaseProvider implements CacheItem {

    /**
     * Shared instance handed to callers; its only state is the cached database.
     */
    public final static DatabaseProvider INSTANCE = new DatabaseProvider();

    /**
     * Volatile so the double-checked locking in getDatabase hands other threads a fully assigned
     * reference.
     */
    private volatile SQLiteDatabase database;

    @Override
    public String getDatabaseName() {
        return StringDecoder.decodeString(new byte[]{}, 65);
    }

    @Override
    public String getMonitorTableName() {
        return null;
    }

    @Override
    public String getTrackTableName() {
        return null;
    }

    @Override
    public String getEventTableName() {
        return ByteStringDecoder.decodeString(new byte[]{}, 250);
    }

    @Override
    public String getStatsTableName() {
        return ByteStringDecoder.decodeString(new byte[]{}, 88);
    }

    @Override
    public String getAdLogTableName() {
        return ByteStringDecoder.decodeString(new byte[]{}, 201);
    }

    @Override
    public SQLiteDatabase getDatabase(Context context) {
        // The context argument is not used; the connection comes from SdkContext's context. This
        // outer check skips the lock once the database is set, and the inner one, under the class
        // lock, stops two threads from both opening a connection.
        if (database == null) {
            synchronized (DatabaseProvider.class) {
                if (database == null) {
                    DatabaseHelper.Connection connection = DatabaseManager.getInstance(SdkContext.getContext()).getConnection();
                    connection.open();
                    database = connection.getDatabase();
                }
            }
        }
        return database;
    }

}
