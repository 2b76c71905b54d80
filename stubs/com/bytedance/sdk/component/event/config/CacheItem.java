/* Stand-in for the ad SDK event log's database description: the SQL of its tables, index and trigger, its table name,
   where it is opened, and the key and fallback address it is kept with. */
package com.bytedance.sdk.component.event.config;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public interface CacheItem {
    String getSettingsTableSql();

    String getEventTableSql();

    String getIndexSql();

    String getTriggerSql();

    SQLiteDatabase getDatabase(Context context);

    String getEncryptionKey();

    String getFallbackUrl();

    default String getTableName() {
        return null;
    }
}
