/*
 * Concrete KvDatabase in which every Room hook and the kvDao() accessor is a native method; the
 * static block runs once at class load, before any of them is called.
 */
package com.app.database;

import android.support.util.I6573;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.List;
import java.util.Map;

import app.kv.store.KvDao;

@SuppressWarnings({"unchecked", "deprecation"})
public final class KvDatabase_Impl extends KvDatabase {
  // Volatile, so a DAO stored by one thread is visible to readers on other threads.
  private volatile KvDao _kvDao;

  // Native initialization for this class.
  static {
    I6573.classes2Init0(283);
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
  public native KvDao kvDao();
}
