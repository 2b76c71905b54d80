/*
 * Supplies, through the CacheItem interface, the SQL statements for the event cache schema and one
 * writable database per instance, opened with EventDatabaseHelper on first request; a single
 * shared instance is exposed.
 */
package com.bytedance.sdk.component.ei.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.bytedance.sdk.component.event.config.CacheItem;
import com.protect.strings.cipher.StringCipher;

import app.strings.codec.runtime.text.StringDecoder;

/**
 * 默认的事件缓存数据库配置，数据库实例懒加载创建。
 */
public class DatabaseProvider implements CacheItem {
    public final static DatabaseProvider instance = new DatabaseProvider();

    /**
     * Volatile so that a thread skipping the lock in getDatabase sees a fully assigned reference.
     */
    private volatile SQLiteDatabase database;

    @Override
    public String getSettingsTableSql() {
        return StringCipher.decode(new byte[]{}, 76);
    }

    @Override
    public String getEventTableSql() {
        return StringCipher.decode(new byte[]{}, 1);
    }

    @Override
    public String getIndexSql() {
        return StringDecoder.decode(new byte[]{}, 159);
    }

    @Override
    public SQLiteDatabase getDatabase(Context context) {
        // Double-checked locking: only the first caller opens the database, and the context passed
        // later is ignored.
        if (database == null) {
            synchronized (DatabaseProvider.this) {
                if (database == null) {
                    database = new EventDatabaseHelper(context, this).getWritableDatabase();
                }
            }
        }
        return database;
    }

    @Override
    public String getTriggerSql() {
        return StringCipher.decode(new byte[]{}, 151);
    }

    @Override
    public String getEncryptionKey() {
        // Returns null for both the encryption key and the fallback URL.
        return null;
    }

    @Override
    public String getFallbackUrl() {
        return null;
    }
}
