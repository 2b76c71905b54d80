/*
 * Deletes plan-week rows with plan id timestamp on the Default dispatcher and logs the DAO's
 * returned value. It then runs ReminderViewModel.runScheduled for the same owner and timestamp.
 */
package app.reminder.ui.viewmodel

import app.binding.mapper.logging.LogManager
import app.common.text.crypto.codec.StringCipher
import app.plan.dao.PlanDaoHolder
import com.text.codec.util.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RefreshCountJob(
    private val owner: ReminderViewModel,
    private val timestamp: Long
) {
    suspend operator fun invoke() {
        val delCount = withContext(Dispatchers.Default) {
            PlanDaoHolder.planWeekDaoLazy.value.deleteByPlanId(timestamp)
        }
        LogManager.log(
            StringCipher.decrypt(byteArrayOf(), 175),
            StringDecoder.decode(byteArrayOf(), 4) + delCount
        )
        // withContext suspends until the deletion returns, so this always runs after it.
        withContext(Dispatchers.Default) {
            ReminderViewModel.runScheduled(owner, timestamp)
        }
    }
}
