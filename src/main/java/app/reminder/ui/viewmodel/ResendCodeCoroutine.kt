/*
 * Updates run on Dispatchers.Default and complete before RefreshCountJob starts. Both steps work
 * from viewModel.selected, so the weekday rewrite always follows the stored update.
 */
package app.reminder.ui.viewmodel

import app.plan.dao.PlanDaoHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Saves an edited reminder: updates the stored plan, then writes its weekdays anew. */
internal class ResendCodeCoroutine(private val viewModel: ReminderViewModel) {

    suspend operator fun invoke() {
        withContext(Dispatchers.Default) { PlanDaoHolder.getPlanDao().update(viewModel.selected) }
        // Reached only after withContext returns, back on the caller's dispatcher.
        RefreshCountJob(viewModel, viewModel.selected.planId)()
    }
}
