/*
 * Exercises TimeoutTask.runWithTimeout with a stub whose direct check answers false and whose
 * awaited result answers true, optionally after a long delay.
 */
package app.screenshot.capture

import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class TimeoutTaskTest {

    private class Check(private val timeout: Long, private val slow: Boolean) : TimeoutTask() {
        override suspend fun performCheck(): Result<Boolean> = Result.success(false)

        override fun timeoutValue(): Long = timeout

        override suspend fun awaitResult(): Result<Boolean> {
            if (slow) delay(10_000)
            return Result.success(true)
        }
    }

    @Test
    fun checksDirectlyWithoutTimeoutAndAnswersFalseWhenTheWaitRunsOut() = runBlocking {
        // A zero timeout uses performCheck directly, hence false.
        assertEquals(Result.success(false), TimeoutTask.runWithTimeout(Check(0, slow = false)))
        // With time to spare, the awaited true comes back.
        assertEquals(Result.success(true), TimeoutTask.runWithTimeout(Check(1_000, slow = false)))
        // The 10 second delay outlasts the 50 ms limit, so the answer falls back to false.
        assertEquals(Result.success(false), TimeoutTask.runWithTimeout(Check(50, slow = true)))
    }
}
