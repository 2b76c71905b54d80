/*
 * Defines one stateless comparator object for sorting plans paired with their repeats.
 */
package app.reminder.ui.viewmodel

import calendar.plan.relation.PlanWithRepeats

// Uncompleted plans come first; within each group, higher ids come first.
internal object ReminderOrderComparator : Comparator<PlanWithRepeats> {

    override fun compare(left: PlanWithRepeats, right: PlanWithRepeats): Int {
        return if (left.plan.completed && right.plan.completed) {
            right.plan.planId.compareTo(left.plan.planId)
        } else {
            // Boolean compareTo ranks false before true, so uncompleted plans sort first; on a
            // tie, the run block orders by descending id.
            left.plan.completed.compareTo(right.plan.completed)
                .takeIf { it != 0 }
                ?: run {
                    right.plan.planId.compareTo(left.plan.planId)
                }
        }
    }

}
