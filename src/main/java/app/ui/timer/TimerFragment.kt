/*
 * Runs a countdown for a plan taken from the shared HandlerCache, keeping today's matching repeat
 * entry to apply when the countdown ends. setupViews reads the plan and stores that repeat in
 * selectedSchedule. It then shows the title and starts a PlanCountDownTimer that reports to the
 * lazily built CountdownObserver. setupListeners makes this fragment the observer's tick listener
 * and sends both the close button and back presses to a confirm dialog. onTick draws minutes and
 * seconds, and onFinish applies the stored repeat through the view model before showing a message
 * dialog.
 */
package app.ui.timer

import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import com.lemondate.android.R
import com.protect.text.runtime.StringDecoder
import java.util.Calendar
import kotlin.math.roundToInt
import app.storage.cache.HandlerCache
import app.ui.base.BaseFragment
import app.core.ui.bridge.setClickListener
import app.guard.text.codec.bytes.StringCipher
import app.plan.dao.CountdownObserver
import app.plan.dao.PlanCountDownTimer
import app.plan.entity.PlanRepeat
import calendar.plan.relation.PlanWithRepeats
import app.plan.ui.PlanTextUtils
import app.reminder.ui.databinding.BaseActivityTask
import app.reminder.ui.selection.ConfirmDialog
import app.reminder.ui.selection.MessageDialog
import app.reminder.ui.viewmodel.ReminderViewModel
import app.binding.mapper.logging.LogManager

class TimerFragment : BaseFragment<BaseActivityTask, ReminderViewModel>(R.layout.tja),
    CountdownObserver.TickListener {
    override fun setupViews() {
        // 从全局 HandlerCache 中根据 key 获取计划数据，实例不存在时先创建
        if (HandlerCache.instance == null) {
            HandlerCache.instance = HandlerCache()
        }
        val cachedDataManager = HandlerCache.instance!!

        // The unchecked cast throws if the cached value is missing or of another type.
        val planWithRepeats = cachedDataManager.get(StringDecoder.decode(byteArrayOf(), 205)) as PlanWithRepeats

        // 获取今天的星期几（注意 Calendar.DAY_OF_WEEK 的值是 1(SUNDAY)到 7(SATURDAY)）
        val today = Calendar.getInstance()
        // Subtracting one turns Calendar's 1 (Sunday) to 7 (Saturday) into 0 to 6, so Wednesday
        // (4) becomes index 3.
        val dayOfWeek = PlanTextUtils.weekdayName(today[Calendar.DAY_OF_WEEK] - 1)

        // 从 PlanWithRepeats 中找到与今天星期匹配的 PlanRepeat 对象
        val selectedRepeat = planWithRepeats.repeats.find {
            it.repeat.rule == dayOfWeek
        }

        // 更新 selectedSchedule 为选中的 PlanRepeat 对象
        selectedSchedule = selectedRepeat?.repeat

        // 记录日志
        LogManager.log(StringDecoder.decode(byteArrayOf(), 90), StringDecoder.decode(byteArrayOf(), 21) + planWithRepeats)

        // 获取倒计时时长并显示标题
        val remainingTime: Long = planWithRepeats.plan.remainingMillis
        binding.titleView.text = planWithRepeats.plan.title

        // 启动新的倒计时
        timer.timer = PlanCountDownTimer(remainingTime, 1000, timer)
        .apply {
            start()
        }
    }

    override fun setupListeners() {
        timer.listener = this

        // 设置关闭按钮点击监听
        binding.closeButton.setClickListener {
            showTimerDialog()
        }

        // 设置返回按钮的拦截
        requireActivity().onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                LogManager.log(StringDecoder.decode(byteArrayOf(), 23), StringDecoder.decode(byteArrayOf(), 232))
                showTimerDialog()
            }
        })
    }

    // 显示返回或关闭时的弹窗
    private fun showTimerDialog() {
        val closeDialog = ConfirmDialog()
        closeDialog.showDialog(childFragmentManager, StringDecoder.decode(byteArrayOf(), 87))
    }

    companion object {
        // 类加载时调用一次解码器
        init {
            StringDecoder.decode(byteArrayOf(), 208)
        }
    }

    override fun getViewModel(): ReminderViewModel {
        return ViewModelProvider(this).get(ReminderViewModel::class.java)
    }

    override fun onTick(millisUntilFinished: Long) {
        // Rounding goes to the nearest second, so 59,600 ms shows as 60 s (1:00), and values of
        // zero or below show 0.
        val totalSeconds = if (millisUntilFinished > 0) {
            (millisUntilFinished / 1000.0f).roundToInt()
        } else {
            0
        }
        // For example, 125 seconds splits into 2 minutes and 5 seconds.
        val minutes = totalSeconds / 60
        val remainingSeconds = totalSeconds % 60
        val formattedTime = String.format(StringCipher.decode(byteArrayOf(), 33), minutes, remainingSeconds)
        // The time view receives the formatted text as a list of single characters.
        binding.timeView.setTimeList(formattedTime.toList())
        LogManager.log(StringDecoder.decode(byteArrayOf(), 195), StringCipher.decode(byteArrayOf(), 225) + formattedTime)
    }

    override fun onFinish() {
        selectedSchedule?.let {
            // This runs only when setupViews found a repeat for today's weekday.
            viewModel.applySchedule(it)
        }
        // 在倒计时完成时显示完成的信息提示框
        var messageDialog = MessageDialog()
        messageDialog.showDialog(childFragmentManager, StringDecoder.decode(byteArrayOf(), 47))
    }
    /**
     * The observer is built lazily because viewLifecycleOwner is only available once the view
     * exists.
     */
    private val timer: CountdownObserver by lazy {
        CountdownObserver(viewLifecycleOwner)
    }
    var selectedSchedule: PlanRepeat? = null

}
