package app.work.data.log.db.dao

import androidx.room.Dao

/** The DAO of [com.app.database.WorkDatabase]; its queries are served by the generated implementation. */
@Dao
interface WorkLogDao
