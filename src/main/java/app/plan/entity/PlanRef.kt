/*
 * Pairs a position index with an optional plan and its repeats.
 */
package app.plan.entity

import calendar.plan.relation.PlanWithRepeats

data class PlanRef(
        val index: Int = 0,
        val ref: PlanWithRepeats? = null
)
