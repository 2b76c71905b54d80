/*
 * Concrete RecordDatabase with the CityDao accessor getDao(), where every Room hook is native.
 * That includes the hook that reports required auto-migration specs and the one that builds auto
 * migrations from a map of spec class to spec instance. The static block runs once at class load,
 * before any of these methods is called.
 */
package com.app.database;

import android.support.util.I6573;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.List;
import java.util.Map;
import java.util.Set;

import app.city.coroutine.CityDao;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RecordDatabase_Impl extends RecordDatabase {
  // Volatile, so a DAO reference written on one thread is seen by other threads.
  private volatile CityDao _cityDao;

  // Native initialization for this class.
  static {
    I6573.classesInit0(23);
  }

  @Override
  public native SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration);

  @Override
  public native InvalidationTracker createInvalidationTracker();

  @Override
  public native void clearAllTables();

  @Override
  public native Map<Class<?>, List<Class<?>>> getRequiredTypeConverters();

  @Override
  public native Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs();

  @Override
  public native List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs);

  @Override
  public native CityDao getDao();
}
