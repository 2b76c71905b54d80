/*
 * Room row for the kvlite table, keyed by a string, with one nullable text column, two numeric
 * columns and two timestamp columns; a boolean is stored through the int column.
 */
package app.kv.store

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "kvlite")
data class KeyValueEntity(
    @PrimaryKey
    @ColumnInfo(name = "keys")
    val key:String,
    @ColumnInfo(name = "text1", defaultValue = "''")
    var text:String?=null,
    @ColumnInfo(name = "int1", defaultValue = "0")
    var intValue:Int=0,
    @ColumnInfo(name = "int2", defaultValue = "0")
    var longValue:Long=0,
    @ColumnInfo(name = "created_at", defaultValue = "0")
    var createdAt:Long=0,
    @ColumnInfo(name = "update_at", defaultValue = "0")
    var updatedAt:Long=0,
) {
    // Boolean view of the int column; not stored separately.
    var booleanValue: Boolean
        get() = intValue != 0
        set(value) {
            // True stores 1 and false stores 0, while any nonzero int reads as true, so a stored 5
            // reads as true and becomes 1 once the boolean is reassigned.
            intValue = if (value) 1 else 0
        }
}
