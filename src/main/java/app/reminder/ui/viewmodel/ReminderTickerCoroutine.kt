/*
 * Saves the view model's selected plan on a background dispatcher, logs the returned id, then
 * passes that id to ReminderViewModel.runScheduled, also off the main thread. The steps must run
 * in this order because runScheduled needs the inserted plan's id.
 */
package app.reminder.ui.viewmodel

import app.plan.dao.PlanDaoHolder
import app.binding.mapper.logging.LogManager
import app.util.codec.strings.decoder.TextDecoder
import com.guard.strings.codec.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ReminderTickerCoroutine(private val viewModel: ReminderViewModel) {

    suspend operator fun invoke() {
        val planId = withContext(Dispatchers.Default) { PlanDaoHolder.getPlanDao().insert(viewModel.selected) }
        LogManager.log(TextDecoder.decodeString(byteArrayOf(),32), StringDecoder.decodeString(byteArrayOf(),127)+ planId)
        withContext(Dispatchers.Default) { ReminderViewModel.runScheduled(viewModel, planId) }
    }

}
