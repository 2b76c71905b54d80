/*
 * Extends TimeoutTask with its own Long timeout, a suspending Boolean check wrapped in Result, and
 * a description string.
 */
package app.screenshot.capture

/**
 * 探测值任务
 */
internal class ProbeTask : TimeoutTask() {

    override fun timeoutValue(): Long {
        return TODO()
    }

    override suspend fun performCheck(): Result<Boolean> {
        return TODO()
    }

    override fun describe(): String {
        return TODO()
    }
}
