package app.scheduler

import android.support.util.I6573
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

class TaskScheduler(
    private val scope: CoroutineScope = CoroutineScope(Job() + Dispatchers.Main)
) {
    external fun ooOo0oo0(
        delayMs: Long,
        action: Runnable
    ): TaskHandle

    class TaskHandle {
        private val cancelled = AtomicBoolean()

        external fun oO0Ooo()

        // Suspending: takes the caller's continuation
        external fun ooOo0oo0(continuation: Continuation<Boolean>): Any?

        companion object {
            init {
                // Registers the native methods of this class
                I6573.classes2Init0(239)
            }
        }
    }

    companion object {
        init {
            // Registers the native methods of this class
            I6573.classes2Init0(54)
        }
    }
}
