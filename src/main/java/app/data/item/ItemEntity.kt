/*
 * Room entity whose id Room assigns on insert while it is left at 0.
 */
package app.data.item

import androidx.room.Entity
import androidx.room.PrimaryKey

/** The row type of [com.app.database.WorkDatabase]. */
@Entity
class ItemEntity {
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0
}
