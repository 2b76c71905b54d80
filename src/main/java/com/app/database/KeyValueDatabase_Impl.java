/*
 * Concrete Room database behind KeyValueDatabase. Most of it is native: clearing tables, building
 * the invalidation tracker and open helper, reporting type converters and auto-migrations, and
 * handing out the DAO. The static access$ helpers expose inherited RoomDatabase state to other
 * code in the package. Those helpers read the callback list, store the open SQLite handle, and
 * start invalidation tracking on a given database.
 */
package com.app.database;

import android.support.util.I6573;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.List;
import java.util.Map;
import java.util.Set;

import app.storage.db.SpeechDao;

public final class KeyValueDatabase_Impl extends KeyValueDatabase {
   /**
    * Volatile, so a DAO reference written on one thread is visible to reads on any other thread.
    */
   private volatile SpeechDao _kvDao;

   static {
      // Runs once at class load, before the constructor or any native override can be reached.
      I6573.classes2Init0(307);
   }

   public KeyValueDatabase_Impl() {
   }

   /**
    * Every List-returning access$ helper returns the inherited mCallbacks field itself, not a
    * copy, so changes made through the result change the database's registered callbacks; the
    * field may be null if no callbacks were configured.
    */
   public static List access$000(KeyValueDatabase_Impl impl) {
      return impl.mCallbacks;
   }

   public static List access$100(KeyValueDatabase_Impl impl) {
      return impl.mCallbacks;
   }

   public static List access$1000(KeyValueDatabase_Impl impl) {
      return impl.mCallbacks;
   }

   public static List access$200(KeyValueDatabase_Impl impl) {
      return impl.mCallbacks;
   }

   public static List access$300(KeyValueDatabase_Impl impl) {
      return impl.mCallbacks;
   }

   public static List access$400(KeyValueDatabase_Impl impl) {
      return impl.mCallbacks;
   }

   public static List access$500(KeyValueDatabase_Impl impl) {
      return impl.mCallbacks;
   }

   /**
    * Overwrites the inherited mDatabase handle and returns the same value, so a caller can assign
    * and use it in one expression.
    */
   public static SupportSQLiteDatabase access$602(KeyValueDatabase_Impl impl, SupportSQLiteDatabase mDatabase) {
      impl.mDatabase = mDatabase;
      return mDatabase;
   }

   public static void access$700(KeyValueDatabase_Impl impl, SupportSQLiteDatabase database) {
      // Delegates to the inherited RoomDatabase method with the database passed in, not with
      // mDatabase.
      impl.internalInitInvalidationTracker(database);
   }

   public static List access$800(KeyValueDatabase_Impl impl) {
      return impl.mCallbacks;
   }

   public static List access$900(KeyValueDatabase_Impl impl) {
      return impl.mCallbacks;
   }

   @Override
   public native void clearAllTables();

   @Override
   public native InvalidationTracker createInvalidationTracker();

   @Override
   public native SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration);

   @Override
   public native Map<Class<?>, List<Class<?>>> getRequiredTypeConverters();

   @Override
   public native Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs();

   @Override
   public native List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs);

   /**
    * Returns the SpeechDao that reads and writes the KeyValueEntity table declared on
    * KeyValueDatabase.
    */
   @Override
   public native SpeechDao kvDao();
}
