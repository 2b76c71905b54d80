package app.plan.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "tab_calendar_plan_repeat")
data class PlanRepeat(

    var planCreateId: Long,

    var rule: String,

    var enabled: Boolean
) {
    @PrimaryKey(autoGenerate = true)
    var weekId: Long = 0
}
