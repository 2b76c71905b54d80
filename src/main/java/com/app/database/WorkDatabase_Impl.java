/*
 * Concrete Room database behind WorkDatabase with a single work-log DAO. Table clearing,
 * invalidation tracker and open-helper creation, type-converter reporting and the DAO getter are
 * native. The class declares no auto-migration overrides. Its static access$ helpers expose the
 * inherited callback list, the open SQLite handle and invalidation-tracker setup to package code.
 */
package com.app.database;

import android.support.util.I6573;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.List;
import java.util.Map;

import app.work.data.log.db.dao.WorkLogDao;

public final class WorkDatabase_Impl extends WorkDatabase {
   /**
    * Volatile so a DAO reference written by one thread is visible to other threads.
    */
   private volatile WorkLogDao _workLogDao;

   static {
      I6573.classes3Init0(1847);
   }

   public WorkDatabase_Impl() {
   }

   /**
    * List-returning access$ helpers all return the live inherited mCallbacks field, not a copy,
    * and it may be null.
    */
   public static List access$000(WorkDatabase_Impl impl) {
      return impl.mCallbacks;
   }

   public static List access$100(WorkDatabase_Impl impl) {
      return impl.mCallbacks;
   }

   public static List access$1000(WorkDatabase_Impl impl) {
      return impl.mCallbacks;
   }

   public static List access$200(WorkDatabase_Impl impl) {
      return impl.mCallbacks;
   }

   public static List access$300(WorkDatabase_Impl impl) {
      return impl.mCallbacks;
   }

   public static List access$400(WorkDatabase_Impl impl) {
      return impl.mCallbacks;
   }

   public static List access$500(WorkDatabase_Impl impl) {
      return impl.mCallbacks;
   }

   /**
    * Sets the inherited mDatabase handle and returns the same argument.
    */
   public static SupportSQLiteDatabase access$602(WorkDatabase_Impl impl, SupportSQLiteDatabase mDatabase) {
      impl.mDatabase = mDatabase;
      return mDatabase;
   }

   public static void access$700(WorkDatabase_Impl impl, SupportSQLiteDatabase database) {
      // Initializes invalidation tracking on the database passed in.
      impl.internalInitInvalidationTracker(database);
   }

   public static List access$800(WorkDatabase_Impl impl) {
      return impl.mCallbacks;
   }

   public static List access$900(WorkDatabase_Impl impl) {
      return impl.mCallbacks;
   }

   @Override
   public native void clearAllTables();

   @Override
   public native InvalidationTracker createInvalidationTracker();

   @Override
   public native SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config);

   @Override
   public native Map<Class<?>, List<Class<?>>> getRequiredTypeConverters();

   @Override
   public native WorkLogDao workDao();
}
