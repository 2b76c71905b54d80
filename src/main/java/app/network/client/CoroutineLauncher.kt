/*
 * Starts coroutines in GlobalScope on Dispatchers.Main, so block runs on the main thread and is
 * tied to no lifecycle. The returned Job is the only handle for cancelling it.
 */
package app.network.client

import android.support.util.I6573
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * @desc   协程启动器
 */
object CoroutineLauncher {
    init {
        I6573.classes3Init0(594)
    }

    fun <T: Any> launch(block: suspend () -> T?): kotlinx.coroutines.Job {
        return GlobalScope.launch(Dispatchers.Main) {
            block()
        }
    }

    /**
     * Every Throwable from block, including a CancellationException raised when the Job is
     * cancelled, goes to error, and block's result is dropped.
     */
    fun <T: Any> launch(block: suspend () -> T?, error: (e: Throwable?) -> Unit): kotlinx.coroutines.Job {
        return GlobalScope.launch(Dispatchers.Main) {
            try {
                block()
            } catch (e: Throwable) {
                error(e)
            }
        }
    }

}
