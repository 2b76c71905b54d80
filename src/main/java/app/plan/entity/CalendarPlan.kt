/*
 * Room entity holding one plan's title, time, description and completion flag as a row of
 * tab_calendar_plan.
 */
package app.plan.entity

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity(tableName = "tab_calendar_plan")
data class CalendarPlan(
        @JvmField var title: String = "",
        @JvmField var time: Long = 0,
        @JvmField var description: String = "",
        @JvmField var completed: Boolean = false
) {
    /**
     * Stays 0 until insert so Room generates the key; repeat rows point back to it through
     * planCreateId.
     */
    @PrimaryKey(autoGenerate = true)
    @JvmField
    var planId: Long = 0

    /** Set when the plan was already carried out today. */
    @Ignore
    var expired: Boolean = false

    val remainingMillis: Long
        get() = time
}
