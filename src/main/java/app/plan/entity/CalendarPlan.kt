package app.plan.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "tab_calendar_plan")
data class CalendarPlan(
        var title: String = "",
        var time: Long = 0,
        var description: String = "",
        var completed: Boolean = false
) {
    @PrimaryKey(autoGenerate = true)
    var planId: Long = 0
}
