/*
 * Room database of KeyValueEntity rows at schema version 2, without schema export, reached through
 * kvDao().
 */
package com.app.database;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import app.kv.store.KeyValueEntity;
import app.kv.store.KvDao;

@Database(
    entities = {KeyValueEntity.class},
    version = 2,
    exportSchema = false
)
public abstract class KvDatabase extends RoomDatabase {
  public abstract KvDao kvDao();
}
