/*
 * Exposes one process-wide instance that reports timing figures from a lazily created
 * TaskScheduler. Every read property goes through currentTiming, the scheduler's last stored
 * TimingState, and falls back to 0 or false when none is stored. awaitDuration fills that state,
 * and reset clears it.
 */
package app.session.timing

import android.support.util.I6573
import com.app.util.text.StringDecoder
import kotlin.jvm.JvmStatic

/**
 * 任务执行监控管理器（单例）
 */
class SessionManager private constructor() {
    companion object {
        init {
            I6573.classes3Init0(582)
            I6573.classes3Init0(1773)
        }

        @JvmField
        val TAG: String = StringDecoder.decodeString(byteArrayOf(), 12)
        /**
         * The default lazy is synchronized, so concurrent first calls to getInstance share one
         * instance.
         */
        private val instanceLazy = lazy { createInstance() }

        /** 获取单例实例 */
        @JvmStatic
        fun getInstance(): SessionManager = instanceLazy.value

        private fun createInstance(): SessionManager {
            return SessionManager()
        }
    }

    var startTimer: TimingState? = null
        private set
    var endTimer: TimingState? = null
        private set

    /** 内部计时器（懒加载，线程安全） */
    private val schedulerLazy: Lazy<TaskScheduler> = lazy {
        TaskScheduler()
    }

    /** 计时器实例（内部使用） */
    private val scheduler: TaskScheduler
        get() = schedulerLazy.value

    private external fun applyTiming(timing: TimingState)

    private external fun recordTiming(timing: TimingState)

    /** 当前使用中的计时状态 */
    val currentTiming: TimingState?
        get() {
            return scheduler.timing
        }

    /** 任务开始时间，无数据时返回 0 */
    val startedAt: Long
        get() {
            return currentTiming?.startTime ?: 0L
        }

    /** 任务结束时间，无数据时返回 0 */
    val endedAt: Long
        get() {
            return currentTiming?.endTime ?: 0L
        }

    /**
     * 任务总耗时
     *
     * @return 耗时长度。若任务尚未完成或无数据，返回 0
     */
    val durationMillis: Long
        get() {
            return currentTiming?.totalElapsed ?: 0L
        }

    /** 任务是否正在运行（已有计时数据且 endTime 为 0） */
    val isRunning: Boolean
        get() {
            val timing = currentTiming
            // startTime is a non-null Long, so this is true whenever a timing exists and its
            // endTime is 0; with no timing it is false.
            return timing?.startTime != null
                    && timing.endTime == 0L
        }

    /**
     * 重置当前监控状态，清除所有已记录的开始/结束时间
     */
    fun reset() {
        // Zeros the fields of the end timer object in place, so any other holder of that object
        // sees zeros, then drops both references.
        endTimer.also { timing ->
            timing?.apply {
                startTime = 0L
                endTime = 0L
                duration = 0L
            }
            startTimer = null
            endTimer = null
        }
        // Clearing the scheduler state makes startedAt, endedAt and durationMillis return 0 until
        // the next measurement.
        scheduler.timing = null
    }

    // ----- 挂起调用 -----

    /**
     * 挂起等待计时器完成测量后返回耗时
     *
     * @return 任务总耗时
     */
    suspend fun awaitDuration(): Long {
         // After this returns, currentTiming and the properties built on it reflect the new
         // measurement.
         return scheduler.measure();
    }
}
