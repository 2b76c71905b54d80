/*
 * Applied to a new plan, it sets the time from the view model's default interval. The description
 * comes from the rules of the enabled items, passed to PlanTextUtils.joinWithoutLastChar.
 */
package app.reminder.ui.viewmodel

import app.plan.entity.CalendarPlan
import app.plan.ui.PlanTextUtils

/** Fills a new reminder with the editor's defaults: the default interval and every weekday that is on. */
class ResultCallback(private val viewModel: ReminderViewModel) : (CalendarPlan) -> Unit {
    override fun invoke(plan: CalendarPlan) {
        plan.time = viewModel.defaultIntervalMillis
        // Disabled items are dropped before mapping, so with items [on a, off b, on c] the joiner
        // receives [a, c].
        plan.description = PlanTextUtils.joinWithoutLastChar(viewModel.items.filter { it.enabled }.map { it.rule })
    }
}
