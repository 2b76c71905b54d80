package app.reminder.ui.viewmodel

import app.plan.dao.PlanDaoHolder
import app.logging.core.output.console.tagged.Logger2
import app.util.codec.strings.decoder.TextDecoder
import com.guard.strings.codec.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ReminderTickerCoroutine(private val viewModel: ReminderViewModel) {

    suspend operator fun invoke() {
        val planId = withContext(Dispatchers.Default) { PlanDaoHolder.getPlanDao().insertPlan(viewModel.selected) }
        Logger2.log(TextDecoder.decodeString(byteArrayOf(),32), StringDecoder.decodeString(byteArrayOf(),127)+ planId)
        withContext(Dispatchers.Default) { ReminderViewModel.runScheduled(viewModel, planId) }
    }

}
