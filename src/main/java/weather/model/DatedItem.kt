/*
 * Pairs a date with a name and an offset, with value equality over those three while the mutable
 * index stays outside it.
 */
package weather.model

import java.util.Date

class DatedItem(
    val date: Date,
    val name:String,
    val offset:Int
) {
    var index:Int = 0

    /**
     * Uses the current time, so two no-arg instances are equal only if they are made in the same
     * millisecond.
     */
    constructor() : this(Date(), "", 0)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DatedItem) return false
        return date == other.date && name == other.name && offset == other.offset
    }

    override fun hashCode(): Int {
        var result = date.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + offset
        return result
    }

    override fun toString(): String {
        return "DatedItem(date=$date, name=$name, offset=$offset)"
    }
}
