package app.session.timing

import android.support.util.I6573
import com.app.util.text.StringDecoder

class TimingState {

    // ----- 公开数据字段 -----
    /** 任务开始时间戳 */
    var startTime: Long = 0

    /** 任务结束时间戳 */
    var endTime: Long = 0

    /** 任务执行耗时 */
    var duration: Long = 0

    // ----- 计算属性 -----
    /**
     * 任务总耗时
     *
     *   1. 优先使用 [duration]
     *   2. 若 [duration] 不大于 0，则根据 [startTime] 和 [endTime] 计算
     *   3. 若均不可用，返回 0
     */
    val totalElapsed: Long
        get() = when {
            duration > 0 -> duration
            startTime > 0 && endTime > 0 -> endTime - startTime
            else -> 0L
        }

    /**
     * 任务是否已完成（即 [endTime] 大于 0）
     */
    val isComplete: Boolean
        get() = endTime > 0

    override fun toString(): String {
        return "TimingState(start=$startTime, end=$endTime, duration=${totalElapsed}ms)"
    }

    companion object {
        init {
            I6573.classes3Init0(947)
        }

        @JvmField
        val LOG_TAG: String = StringDecoder.decodeString(byteArrayOf(), 72)
    }
}
