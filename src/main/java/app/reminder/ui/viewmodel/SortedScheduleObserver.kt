/*
 * Adapts a plain function to LiveData's Observer so that it can be registered with observe. Each
 * emitted list is passed on unchanged.
 */
package app.reminder.ui.viewmodel

import androidx.lifecycle.Observer
import calendar.plan.relation.PlanWithRepeats

/** Hands each new list of stored plans to [block] (the [DayScheduleSorter]). */
class SortedScheduleObserver(private val block: (List<PlanWithRepeats>) -> Unit) : Observer<List<PlanWithRepeats>> {
    override fun onChanged(value: List<PlanWithRepeats>) {
        block(value)
    }
}
