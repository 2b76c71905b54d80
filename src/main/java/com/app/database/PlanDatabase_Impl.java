/*
 * Concrete Room database behind PlanDatabase, serving three DAOs: plans, plan repeats and repeat
 * details. Table clearing, tracker and open-helper creation, converter and auto-migration
 * reporting, and the three DAO getters are native. The static access$ helpers give package code
 * access to the inherited callback list, the open SQLite handle and invalidation-tracker setup.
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

import app.data.dao.PlanDao;
import app.data.dao.PlanRepeatDao;
import app.data.dao.RepeatDetailDao;

public final class PlanDatabase_Impl extends PlanDatabase {
   /**
    * DAO caches are volatile so a reference set on one thread is seen by getters running on other
    * threads.
    */
   private volatile PlanDao _planDao;
   /**
    * Holds a PlanRepeatDao, which getPlanWeekDao returns by type.
    */
   private volatile PlanRepeatDao _planWeekDao;
   /**
    * Holds a RepeatDetailDao, matching the return type of getPlanWeekDetailDao.
    */
   private volatile RepeatDetailDao _planWeekDetailDao;

   static {
      // Runs a single time when the class loads, ahead of any constructor or native call.
      I6573.classes2Init0(60);
   }

   public PlanDatabase_Impl() {
   }

   /**
    * Each List-returning access$ helper hands back the inherited mCallbacks reference itself, so
    * callers share and can modify the live list; it can be null.
    */
   public static List access$000(PlanDatabase_Impl impl) {
      return impl.mCallbacks;
   }

   public static List access$100(PlanDatabase_Impl impl) {
      return impl.mCallbacks;
   }

   public static List access$1000(PlanDatabase_Impl impl) {
      return impl.mCallbacks;
   }

   public static List access$200(PlanDatabase_Impl impl) {
      return impl.mCallbacks;
   }

   public static List access$300(PlanDatabase_Impl impl) {
      return impl.mCallbacks;
   }

   public static List access$400(PlanDatabase_Impl impl) {
      return impl.mCallbacks;
   }

   public static List access$500(PlanDatabase_Impl impl) {
      return impl.mCallbacks;
   }

   /**
    * Replaces the inherited mDatabase handle and returns the argument unchanged, allowing
    * assignment and use in one expression.
    */
   public static SupportSQLiteDatabase access$602(PlanDatabase_Impl impl, SupportSQLiteDatabase mDatabase) {
      impl.mDatabase = mDatabase;
      return mDatabase;
   }

   public static void access$700(PlanDatabase_Impl impl, SupportSQLiteDatabase database) {
      // Passes the supplied database, not the stored mDatabase, to the inherited tracker
      // initialization.
      impl.internalInitInvalidationTracker(database);
   }

   public static List access$800(PlanDatabase_Impl impl) {
      return impl.mCallbacks;
   }

   public static List access$900(PlanDatabase_Impl impl) {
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
   public native PlanDao getPlanDao();

   /**
    * Returns a PlanRepeatDao despite the getter's name.
    */
   @Override
   public native PlanRepeatDao getPlanWeekDao();

   @Override
   public native RepeatDetailDao getPlanWeekDetailDao();

   @Override
   public native Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs();

   @Override
   public native List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs);
}
