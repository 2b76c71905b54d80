package com.app.database

import android.support.util.I6573
import androidx.room.Database
import androidx.room.RoomDatabase
import app.city.coroutine.CityDao
import app.city.entity.City
import app.util.text.encoding.decoder.StringDecoder

/**
 * The Room database of the city records.
 * The only entity is [City].
 *
 * @see Database
 * @see City
 */
@Database(entities = [City::class], version = 1, exportSchema = false)
abstract class RecordDatabase : RoomDatabase() {
    abstract fun getDao(): CityDao

    companion object {
        init {
            I6573.classesInit0(141)
        }

        /**
         * The only instance
         */
        private var instance: RecordDatabase? = null

        /**
         * Returns the [RecordDatabase] instance.
         *
         * @return RecordDatabase
         */
        external fun oO0Ooo(): RecordDatabase

        /**
         * Database name.
         */
        private val DB_NAME: String = StringDecoder.decode(byteArrayOf(), 13)
    }
}
