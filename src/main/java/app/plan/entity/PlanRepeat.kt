/*
 * Room row for one repeat rule, tied to its plan by planCreateId.
 */
package app.plan.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "tab_calendar_plan_repeat")
data class PlanRepeat(

    @JvmField var planCreateId: Long,

    @JvmField var rule: String,

    @JvmField var enabled: Boolean
) {
    @PrimaryKey(autoGenerate = true)
    @JvmField
    var weekId: Long = 0
}
