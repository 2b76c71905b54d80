/*
 * Keeps the plans whose repeat rule matches today's weekday name. Each kept plan is flagged
 * expired when any of its repeats has a week entry dated today. The plans are then sorted by
 * target's comparator and published to target's resultLiveData, which LiveData requires to be set
 * on the main thread.
 */
package app.reminder.ui.viewmodel

import app.binding.mapper.logging.LogManager
import app.common.text.crypto.codec.StringCipher
import calendar.plan.relation.PlanWithRepeats
import app.plan.ui.PlanTextUtils
import com.text.codec.util.StringDecoder
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class DayScheduleSorter(
    private val target: HistoryViewModel
) : (List<PlanWithRepeats>) -> Unit {

    override fun invoke(entities: List<PlanWithRepeats>) {
        // DAY_OF_WEEK runs 1 (Sunday) to 7, so the index passed is 0 to 6; Monday gives 1.
        val weekday =
            PlanTextUtils.weekdayName(Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1)
        LogManager.log(
            StringDecoder.decode(byteArrayOf(), 113),
            StringCipher.decrypt(byteArrayOf(), 100) + weekday
        )

        // Plans without repeats are dropped, so every kept plan gets its expired flag set below.
        val filtered = entities.filter { it.repeats.any { r -> r.repeat.rule == weekday } }
        LogManager.log(
            StringCipher.decrypt(byteArrayOf(), 143),
            StringCipher.decrypt(byteArrayOf(), 73) + filtered.size
        )

        for (item in filtered) {
            for (repeat in item.repeats) {
                val matchingWeek = repeat.weeks.firstOrNull {
                    val sdf = SimpleDateFormat(StringDecoder.decode(byteArrayOf(), 60), Locale.getDefault())
                    // 获取当前日期
                    val date = Date()
                    // repeatId is read as epoch milliseconds, and both dates use the same pattern,
                    // default locale and time zone.
                    val recordedDay = sdf.format(Date(it.repeatId))
                    val today = sdf.format(date)
                    recordedDay == today
                }

                if (matchingWeek != null) {
                    item.plan.expired = true
                    LogManager.log(
                        tag = StringCipher.decrypt(
                            byteArrayOf(),
                            248
                        ),
                        content = StringCipher.decrypt(
                            byteArrayOf(),
                            47
                        ) + repeat + StringDecoder.decode(
                            byteArrayOf(),
                            82
                        ) + matchingWeek
                    )
                    // Without the break, a later non-matching repeat would reset expired to false.
                    break
                } else {
                    item.plan.expired = false
                }
            }
        }

        target.resultLiveData.value = filtered.sortedWith(target.comparator)
    }
}
