/*
 * Room relation result that nests one repeat row with the PlanRepeatDetail rows whose repeatId
 * equals its weekId, loaded per repeat by PlanWithRepeats.
 */
package calendar.plan.relation

import androidx.room.Embedded
import androidx.room.Relation
import app.plan.entity.PlanRepeat
import app.plan.entity.PlanRepeatDetail

data class RepeatWithWeeks(
        @Embedded val repeat: PlanRepeat,
        @Relation(
                parentColumn = "weekId",
                entityColumn = "repeatId",
                entity = PlanRepeatDetail::class
        )
        val weeks: List<PlanRepeatDetail>
)
