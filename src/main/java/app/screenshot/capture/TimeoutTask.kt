/*
 * Base for checks that return Result<Boolean>: subclasses supply performCheck and may override
 * timeoutValue, awaitResult and describe. runWithTimeout reads timeoutValue first, then calls
 * either performCheck or awaitResult, never both.
 */
package app.screenshot.capture

import kotlinx.coroutines.withTimeout

abstract class TimeoutTask(private val timeoutMillis: Long = 0) {
    private val tag: String = ""

    abstract suspend fun performCheck(): Result<Boolean>
    open suspend fun awaitResult(): Result<Boolean> = Not.supported<Result<Boolean>> { "this is not support for test" }
    open fun timeoutValue(): Long = Not.supported<Long> { "this is not support for test" }
    open fun describe(): String = Not.supported<String> { "this is not support for test" }
    fun remainingTime(): Long = Not.supported<Long> { "this is not support for test" }

    companion object {
        // Without a positive timeout the check runs directly; a timeout or any failure yields success(false).
        @JvmStatic
        suspend fun runWithTimeout(task: TimeoutTask): Result<Boolean> {
            val timeout = task.timeoutValue()
            if (timeout <= 0) {
                // This path has no try, so whatever performCheck returns or throws reaches the
                // caller unchanged.
                return task.performCheck()
            }

            try {
                // withTimeout counts milliseconds: 500 cancels awaitResult after half a second and
                // raises TimeoutCancellationException into the catch below.
                return withTimeout(timeout) {
                    task.awaitResult()
                }
            } catch (e: Exception) {
                return Result.success(false)
            }
        }
    }
}
