package app.scheduler

import android.support.util.I6573
import java.util.LinkedList
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class TaskScheduler2 private constructor() {
    private var onStart: Runnable? = null
    private var onDrained: Runnable? = null
    private val pendingConditions = LinkedList<Condition>()
    private val running = AtomicBoolean(false)

    abstract class Condition {
        abstract suspend fun oO0Ooo(): Boolean
    }

    // Condition backed by a callback that receives the continuation to resume
    class CallbackCondition(
        @JvmField val callback: (Continuation<Boolean>) -> Unit
    ) : Condition() {

        external override suspend fun oO0Ooo(): Boolean

        external suspend fun ooOo0oo0(): Boolean

        companion object {
            init {
                // Registers the native methods of this class
                I6573.classes2Init0(122)
            }
        }
    }

    // Condition backed by a plain predicate
    class PredicateCondition(
        @JvmField val predicate: () -> Boolean
    ) : Condition() {

        external override suspend fun oO0Ooo(): Boolean

        external suspend fun ooOo0oo0(): Boolean

        companion object {
            init {
                // Registers the native methods of this class
                I6573.classes2Init0(233)
            }
        }
    }

    // Wraps a continuation together with a flag that tracks whether it was resumed
    class OnceContinuation(
        private val delegate: Continuation<Boolean>
    ) : Continuation<Boolean> {
        private val resumed = AtomicBoolean()

        override val context: CoroutineContext
            external get

        external override fun resumeWith(result: Result<Boolean>)

        companion object {
            init {
                // Registers the native methods of this class
                I6573.classes2Init0(251)
            }
        }
    }

    external suspend fun o0o0OO0()

    external fun oO0OO(condition: Condition)

    external fun TaskScheduler2.oO0Ooo(callback: (Continuation<Boolean>) -> Unit): Condition

    external fun TaskScheduler2.oOOoo0OO(predicate: () -> Boolean): Condition

    external fun oo0ooOoo(): Runnable?

    external fun ooOo0000(runnable: Runnable?)

    external fun ooOo0oo0(): Runnable?

    external fun ooooo000(runnable: Runnable?)

    companion object {
        init {
            // Registers the native methods of the scheduler and of its companion
            I6573.classes2Init0(89)
            I6573.classes2Init0(336)
        }

        @JvmStatic
        external fun oO0Ooo(): TaskScheduler2

        external fun ooOo0oo0(
            scope: CoroutineScope,
            autoLaunch: Boolean,
            block: TaskScheduler2.() -> Unit
        ): TaskScheduler2

        // Creates a scheduler, lets block configure it and, if autoLaunch is set, runs it in scope
        inline fun launch(
            scope: CoroutineScope,
            autoLaunch: Boolean = true,
            block: TaskScheduler2.() -> Unit,
        ): TaskScheduler2 {
            val scheduler = oO0Ooo()
            scheduler.block()
            if (autoLaunch) {
                scope.launch { scheduler.o0o0OO0() }
            }
            return scheduler
        }
    }
}
