// SuspendLambda is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "CANNOT_OVERRIDE_INVISIBLE_MEMBER")

package app.weather.api

import android.support.util.I6573
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function1
import okhttp3.RequestBody

/**
 * Suspend block with no arguments of its own that carries one okhttp3 RequestBody. The arity 1
 * given to SuspendLambda is taken up by the completion, which is what invoke receives.
 */
class PatchBodyLambda(@JvmField val body: RequestBody, continuation: Continuation<Any?>?) : SuspendLambda(1, continuation), Function1<Any?, Any?> {
    companion object {
        init {
            // Native initialization for this class.
            I6573.classes2Init0(76)
        }
    }

    /**
     * Starts at 0; invokeSuspend can use it to tell the first run from a resumption.
     */
    @JvmField
    var state: Int = 0

    /**
     * Under the SuspendLambda contract, yields an instance tied to this completion.
     */
    override external fun create(completion: Continuation<*>): Continuation<Unit>
    override external fun invoke(value: Any?): Any?
    public override external fun invokeSuspend(outcome: Result<Any?>): Any?
}
