package app.city.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A row of the city table of [com.app.database.RecordDatabase]. */
@Entity(tableName = "city_all")
class City {
    @PrimaryKey
    var id: Long = 0
}
