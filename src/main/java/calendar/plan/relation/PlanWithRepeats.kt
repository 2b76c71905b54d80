/*
 * Room relation result that embeds one plan row with every repeat row whose planCreateId equals
 * its planId, each with its detail rows.
 */
package calendar.plan.relation

import androidx.room.Embedded
import androidx.room.Relation
import app.plan.entity.CalendarPlan
import app.plan.entity.PlanRepeat

data class PlanWithRepeats(
        @Embedded val plan: CalendarPlan,
        @Relation(
                parentColumn = "planId",
                entityColumn = "planCreateId",
                entity = PlanRepeat::class
        )
        val repeats: List<RepeatWithWeeks>
)
