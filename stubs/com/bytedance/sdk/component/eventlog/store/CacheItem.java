// Stand-in for the ad SDK event log's description of its database: the database and table names and where it is opened.
package com.bytedance.sdk.component.eventlog.store;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public interface CacheItem {
    String getDatabaseName();

    String getMonitorTableName();

    String getTrackTableName();

    String getEventTableName();

    String getStatsTableName();

    String getAdLogTableName();

    SQLiteDatabase getDatabase(Context context);
}
