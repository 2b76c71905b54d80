// SuspendLambda is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "CANNOT_OVERRIDE_INVISIBLE_MEMBER")

package app.weather.api

import android.support.util.I6573
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

/**
 * Suspend lambda that keeps a plain Function1 in function. The arity 2 passed to SuspendLambda
 * counts the trailing continuation, so invoke takes one real argument plus the continuation in
 * secondArg.
 */
class ChainLambda(@JvmField val function: Function1<*, *>, continuation: Continuation<Any?>?) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    companion object {
        init {
            // Native initialization for this class.
            I6573.classes2Init0(174)
        }
    }

    /**
     * Resume point for invokeSuspend; it is 0 on every new instance.
     */
    @JvmField
    var label: Int = 0
    @JvmField
    var value: Any? = null

    /**
     * Under the SuspendLambda contract, returns an instance bound to firstArg and the given
     * completion.
     */
    override external fun create(firstArg: Any?, completion: Continuation<*>): Continuation<Unit>
    override external fun invoke(firstArg: Any?, secondArg: Any?): Any?
    public override external fun invokeSuspend(outcome: Result<Any?>): Any?
}
