/*
 * Shared zero-argument action, the default onFinish of TimerCallbackHandler.
 */
package app.flow.collect

import kotlin.jvm.internal.Lambda

object TimerCallbackLambda : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        TODO()
    }
}
