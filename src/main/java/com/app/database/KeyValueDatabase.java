/*
 * Declares a Room database with one entity table at schema version 2, exported schema off, whose
 * only DAO comes from kvDao.
 */
package com.app.database;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import app.storage.db.KeyValueEntity;
import app.storage.db.SpeechDao;

@Database(
   entities = {KeyValueEntity.class},
   version = 2,
   exportSchema = false
)
public abstract class KeyValueDatabase extends RoomDatabase {
   public abstract SpeechDao kvDao();
}
