/*
 * Adapts an RxJava Scheduler to the java.util.concurrent Executor interface, with execute
 * implemented in native code.
 */
package app.download.executor

import android.support.util.I6573
import io.reactivex.rxjava3.core.Scheduler
import java.util.concurrent.Executor

/** 文件描述：调度器执行器
 * */
class SchedulerExecutor(private val scheduler: Scheduler) : Executor {
    external override fun execute(command: Runnable)

    companion object {
        init {
            I6573.classes3Init0(1534)
        }
    }
}
