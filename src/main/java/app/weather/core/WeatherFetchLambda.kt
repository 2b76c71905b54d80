// SuspendLambda is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "CANNOT_OVERRIDE_INVISIBLE_MEMBER")

package app.weather.core

import android.support.util.I6573
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2

/**
 * Suspend lambda taking one argument: arity 2 includes the continuation, which arrives as invoke's
 * secondArg. It captures nothing beyond the completion passed to the constructor.
 */
class WeatherFetchLambda(continuation: Continuation<Any?>?) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    companion object {
        init {
            // Native initialization for this class.
            I6573.classes2Init0(267)
        }
    }

    /**
     * Public and mutable, so code outside this class can read or overwrite it; it is null on a new
     * instance.
     */
    @JvmField
    var result: Any? = null
    /**
     * Under the SuspendLambda contract, returns an instance bound to firstArg and completion.
     */
    override external fun create(firstArg: Any?, completion: Continuation<*>): Continuation<Unit>
    override external fun invoke(firstArg: Any?, secondArg: Any?): Any?
    public override external fun invokeSuspend(outcome: Result<Any?>): Any?
}
