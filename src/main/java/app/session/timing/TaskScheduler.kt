/*
 * Takes two nanosecond timestamps in child coroutines, stores them as a TimingState and returns
 * their difference. timing can be read from anywhere but written only within the module;
 * SessionManager reads it after measure and sets it to null on reset.
 */
package app.session.timing

import android.support.util.I6573
import app.core.util.text.codec.TextDecoder
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

class TaskScheduler {

    // ----- 内部维护的状态 -----
    private val tags = arrayListOf<String>()

    /** 计时状态，测量结束后存储在此 */
    var timing: TimingState? = null
        internal set

    /**
     * 保存计时结果
     */
    private fun saveTiming(timing: TimingState){
        this.timing = timing
    }

    private external fun selectTag(): String

    /**
     * 读取当前时间戳（纳秒）
     * @return System.nanoTime() 的纳秒值
     */
    private fun readTimestamp(): Long = System.nanoTime()

    /**
     * 异步测量（需在协程中调用）
     *
     * 通过 async 并行启动两次时间戳读取，最后通过 awaitAll 等待两个结果，将结果组装为 TimingState
     * 并交给 saveTiming 保存
     *
     * @return 任务总耗时，同时将 [TimingState] 保存至 [timing]
     */
    suspend fun measure(): Long = coroutineScope {
        val queryTime: () -> Long = { readTimestamp() }

        val startRead = async { queryTime() }  // 第一次读取（开始）
        val endRead = async { queryTime() }  // 第二次读取（结束）

        val timing = TimingState()
        // awaitAll returns results in argument order, so index 0 is always the start read
        // regardless of which coroutine finished first.
        val results = awaitAll(startRead, endRead)      // 等待两个结果
        timing.apply {
            startTime= results[0]
            endTime = results[1]

            // Example: reads of 1,000,000 and 1,250,000 give 250,000, and the value stays in
            // nanoseconds.
            duration = endTime - startTime
        }

        // 将 async 结果组装为计时状态并保存
        saveTiming(timing)

        // 返回任务总耗时
        timing.duration
    }

    companion object {
        init {
            I6573.classes3Init0(152)
        }

        @JvmField
        val TAG: String = TextDecoder.decode(byteArrayOf(), 132)
    }
}
