/*
 * Declares a single-entity Room database for ItemEntity rows, reached through a WorkLogDao getter
 * that Room implements.
 */
package com.app.database

import androidx.room.Database
import androidx.room.RoomDatabase
import app.work.data.log.db.dao.WorkLogDao
import app.data.item.ItemEntity
import app.util.text.encoding.decoder.StringDecoder

@Database(entities = [ItemEntity::class], version = 1, exportSchema = false)
abstract class WorkDatabase : RoomDatabase() {
    abstract fun workDao(): WorkLogDao

    companion object {
        @JvmField
        val databaseName: String = StringDecoder.decode(byteArrayOf(), 81)
    }
}
