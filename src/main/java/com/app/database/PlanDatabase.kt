/*
 * Declares the Room database for calendar plans, their repeat rules and repeat details, with one
 * abstract DAO getter per entity that Room implements. The companion holds a nullable instance
 * field and the database name, and hands the database out through an external accessor that takes
 * a Context.
 */
package com.app.database

import android.content.Context
import android.support.util.I6573
import androidx.room.Database
import androidx.room.RoomDatabase
import app.data.dao.PlanDao
import app.data.dao.PlanRepeatDao
import app.data.dao.RepeatDetailDao
import app.plan.entity.CalendarPlan
import app.plan.entity.PlanRepeat
import app.plan.entity.PlanRepeatDetail
import app.util.text.encoding.decoder.StringDecoder

@Database(entities = [CalendarPlan::class, PlanRepeat::class, PlanRepeatDetail::class], version = 1, exportSchema = false)
abstract class PlanDatabase : RoomDatabase() {
    abstract fun getPlanDao(): PlanDao

    abstract fun getPlanWeekDao(): PlanRepeatDao

    abstract fun getPlanWeekDetailDao(): RepeatDetailDao

    companion object {
        /**
         * Companion init blocks and property initializers run in source order, so this call runs
         * before DATABASE_NAME is computed.
         */
        init {
            I6573.classes2Init0(48)
        }

        /**
         * The only instance
         */
        private var instance: PlanDatabase? = null

        /**
         * Returns the [PlanDatabase] instance for the given context.
         *
         * @return PlanDatabase
         */
        external fun oO0Ooo(context: Context): PlanDatabase

        /**
         * Database name.
         */
        private val DATABASE_NAME: String = StringDecoder.decode(byteArrayOf(), 184)
    }
}
