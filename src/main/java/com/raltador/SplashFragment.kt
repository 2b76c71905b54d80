/*
 * An activity subclass, reachable through ARouter, whose data setup and view lookup are carried
 * out by external (JNI) methods. The nested classes adapt scheduler conditions, int, string and
 * LoadMode callbacks, and a two-argument coroutine so that code outside Kotlin can resume a
 * suspended Boolean continuation or reach this instance. Each class calls I6573.classes3Init0 with
 * its own integer in a static initializer, which runs before the class is first used.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "CANNOT_OVERRIDE_INVISIBLE_MEMBER")

package com.raltador

import android.support.util.I6573
import android.view.View
import app.base.lifecycle.BaseActivity2
import app.scheduler.TaskScheduler2
import app.base.page.core.log.manager.logger.Logger2
import app.callback.Consumer2
import app.download.model.LoadMode
import com.alibaba.android.arouter.facade.annotation.Route
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope

/**
 * Registers this class with ARouter, so navigation to this path string opens it.
 */
@Route(path = "/open/fragment/splash")
class SplashFragment : BaseActivity2() {

    @JvmField
    var viewCache: MutableMap<Int, View> = LinkedHashMap()

    /**
     * The string fields start empty rather than null, so readers never need a null check.
     */
    @JvmField
    var targetPath: String = ""

    @JvmField
    var targetParams: String = ""

    @JvmField
    var source: String = ""

    external fun oOOOo0Oo()

    /**
     * The whole body runs in the external method; calling it before a native implementation is
     * bound throws UnsatisfiedLinkError.
     */
    override fun initData() = oOOOo0Oo()

    external override fun oo0ooOoo(id: Int): View?

    external override fun ooOo0oo0()

    /**
     * A scheduler condition holding a back-reference to its owning instance; its suspending check
     * yields the Boolean result.
     */
    class ContinuationTask(
        @JvmField val fragment: SplashFragment
    ) : TaskScheduler2.Condition() {

        external override suspend fun oO0Ooo(): Boolean

        companion object {
            init {
                I6573.classes3Init0(1898)
            }
        }
    }

    class ContinuationCallback(
        @JvmField val fragment: SplashFragment
    ) : TaskScheduler2.Condition() {

        external override suspend fun oO0Ooo(): Boolean

        companion object {
            init {
                I6573.classes3Init0(290)
            }
        }
    }

    /**
     * Arity 1 matches the single Int parameter; invoke forwards the value to the external method,
     * which can reach the stored continuation.
     */
    class IntCallbackLambda(
        @JvmField val continuation: Continuation<Boolean>
    ) : Lambda<Unit>(1), (Int) -> Unit {

        override fun invoke(p1: Int) {
            oO0Ooo(p1)
        }

        external fun oO0Ooo(index: Int)

        companion object {
            init {
                I6573.classes3Init0(1352)
            }
        }
    }

    /**
     * Receives a LoadMode and forwards it to the external handler, which can resume the stored
     * continuation.
     */
    class SplashCallback(
        @JvmField val continuation: Continuation<Boolean>
    ) : Consumer2<LoadMode> {

        override fun accept(state: LoadMode) {
            oO0Ooo(state)
        }

        external fun oO0Ooo(state: LoadMode)

        companion object {
            init {
                I6573.classes3Init0(561)
            }
        }
    }

    class StringCallbackLambda(
        @JvmField val fragment: SplashFragment
    ) : Lambda<Unit>(1), (String) -> Unit {

        external override fun invoke(p1: String)

        companion object {
            init {
                I6573.classes3Init0(2082)
            }
        }
    }

    // SuspendLambda is internal to the standard library.
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    class SchedulerCoroutine(
        @JvmField val scheduler: TaskScheduler2,
        completion: Continuation<Any?>?
    ) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {

        /**
         * Builds a fresh continuation for each start of the coroutine; the arity 2 passed to
         * SuspendLambda matches Function2.
         */
        external override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit>

        external override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any?

        public external override fun invokeSuspend(result: Result<Any?>): Any?

        companion object {
            init {
                I6573.classes3Init0(278)
            }
        }
    }

    companion object {
        init {
            // Both registrations run in this order, once, when the outer class is initialized.
            I6573.classes3Init0(602)
            I6573.classes3Init0(1987)
        }

        /**
         * A private accessor returning the logger.
         */
        private external fun oO0Ooo(): Logger2
    }
}
