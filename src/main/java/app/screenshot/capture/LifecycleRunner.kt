/*
 * A suspending helper that takes a LifecycleOwner and a scope block, and yields Result<R>.
 */
package app.screenshot.capture

import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope

internal suspend fun <R> runOnLifecycle(
    owner: LifecycleOwner,
    block: suspend CoroutineScope.() -> R
): Result<R> {
    return TODO()
}
