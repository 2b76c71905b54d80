/*
 * Two-argument suspend lambda bound to a CityLocation, extending the internal SuspendLambda (hence
 * the suppressions) so the coroutine runtime can drive it as a resumable state machine.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "CANNOT_OVERRIDE_INVISIBLE_MEMBER")

package app.flow.collect

import weather.location.CityLocation
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2

class ObserveFlowLambda(
    val owner: CityLocation,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Current resume point; a new instance begins at 0.
     */
    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        TODO()
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        TODO()
    }

    /**
     * Entered from resumeWith with the previous suspension's outcome; COROUTINE_SUSPENDED means
     * paused, other results complete the coroutine.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        TODO()
    }
}
