/*
 * Holds three process-wide coroutine scopes, one each for the IO, Default and Main dispatchers,
 * which native accessors hand out.
 */
package app.coroutine2

import android.support.util.I6573
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

object AppScopes {
    init {
        I6573.classes3Init0(337)
    }

    /**
     * SupervisorJob keeps one failed child from cancelling the scope or its other children; the
     * init block above runs first, because object initializers follow textual order.
     */
    private val ioScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val defaultScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private val mainScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    @JvmStatic
    external fun oO0Ooo(): CoroutineScope

    @JvmStatic
    external fun oo0ooOoo(): CoroutineScope

    @JvmStatic
    external fun ooOo0oo0(): CoroutineScope
}
