/*
 * Keeps one LiveData of plans, exposed under two names, together with the comparator that orders
 * the plans.
 */
package app.reminder.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import app.ui.viewmodel.BaseViewModel
import calendar.plan.relation.PlanWithRepeats

/** Holds the stored plans of the history page, sorted by [comparator] once [DayScheduleSorter] has marked them. */
class HistoryViewModel : BaseViewModel() {
    val comparator: Comparator<PlanWithRepeats> = ReminderOrderComparator

    val resultLiveData = MutableLiveData<List<PlanWithRepeats>>()

    /**
     * Returns the same LiveData object as resultLiveData, not a copy, so a value posted to either
     * reaches observers of both.
     */
    val historyItems: MutableLiveData<List<PlanWithRepeats>>
        get() = resultLiveData
}
