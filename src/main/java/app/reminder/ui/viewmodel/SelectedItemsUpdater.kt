/*
 * Sets timestamp as the planCreateId of every enabled item of owner, inserts each one through the
 * plan-week DAO and logs each returned id.
 */
package app.reminder.ui.viewmodel

import app.binding.mapper.logging.LogManager
import app.common.text.crypto.codec.StringCipher
import app.plan.dao.PlanDaoHolder
import com.text.codec.util.StringDecoder

class SelectedItemsUpdater(
    private val owner: ReminderViewModel,
    private val timestamp: Long
) {
    suspend operator fun invoke() {
        val items = owner.items.filter { it.enabled }
        items.forEach { item ->
            item.planCreateId = timestamp
            // No withContext is used, so inserts run on the caller's dispatcher.
            val id = PlanDaoHolder.planWeekDaoLazy.value.insert(item)
            LogManager.log(
                StringCipher.decrypt(byteArrayOf(), 173),
                StringDecoder.decode(byteArrayOf(), 200) + id
            )
        }
    }
}
