// SuspendLambda is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "CANNOT_OVERRIDE_INVISIBLE_MEMBER")

package app.weather.api

import android.support.util.I6573
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function3

/**
 * Suspend lambda of arity 3: two real arguments plus the continuation in thirdArg. There is no
 * create override, because SuspendLambda only declares create for zero or one argument besides the
 * completion.
 */
class ResponseHandlerLambda(continuation: Continuation<Any?>?) : SuspendLambda(3, continuation), Function3<Any?, Any?, Any?, Any?> {
    companion object {
        init {
            // Native initialization for this class.
            I6573.classes2Init0(128)
        }
    }

    /**
     * Public mutable slot; it is null on a new instance.
     */
    @JvmField
    var first: Any? = null
    @JvmField
    var second: Any? = null
    /**
     * It is 0 on each new instance.
     */
    @JvmField
    var state: Int = 0

    override external fun invoke(firstArg: Any?, secondArg: Any?, thirdArg: Any?): Any?
    public override external fun invokeSuspend(outcome: Result<Any?>): Any?
}
