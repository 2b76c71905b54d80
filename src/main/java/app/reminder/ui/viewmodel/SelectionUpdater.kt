/*
 * Copies five fields from the source onto the plan it is applied to; any field not listed keeps
 * the target's own value.
 */
package app.reminder.ui.viewmodel

import app.plan.entity.CalendarPlan

/** Loads the stored [source] plan into the editor's selection, its id included, so that saving updates it. */
class SelectionUpdater(private val source: CalendarPlan) : (CalendarPlan) -> Unit {
    override fun invoke(plan: CalendarPlan) {
        plan.planId = source.planId
        plan.title = source.title
        plan.time = source.time
        plan.description = source.description
        plan.completed = source.completed
    }
}
