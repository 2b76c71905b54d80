/*
 * Describes a request's starting state, where the class, logger and key are obtained through
 * Callables instead of stored values.
 */
package app.request.config

import android.support.util.I6573
import app.binding.mapper.logging.LogManager
import java.util.concurrent.Callable

data class RequestState(
    val isStrict:       Boolean                     = false,
    val startState:       Size2,
    val classProvider:    Callable<Class<*>>,
    val handleProvider:  Callable<LogManager.Logger2> = Callable { createDefaultHandle() },
    val isCached: Boolean = false,
    val isDirty:  Boolean = false,
    val nameProvider:       Callable<String> = Callable { createDefaultKey() }
) {
    companion object {
        // Binds the native method bodies of this class.
        init {
            I6573.classes3Init0(451)
        }

        @JvmStatic
        private external fun createDefaultHandle(): LogManager.Logger2

        @JvmStatic
        private external fun createDefaultKey(): String
    }

    // reset() is native and returns nothing, even though every property is a read-only val.
    external fun reset()
}
