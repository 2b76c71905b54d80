package app.screenshot.capture

/**
 * resume任务
 */
internal class ResumeTask() : TimeoutTask() {

    override fun timeoutMillis(): Long {
        return TODO()
    }

    /**
     * Returns a Result, so a check that fails is reported apart from a check that answers false.
     */
    override suspend fun performCheck(): Result<Boolean> {
        return TODO()
    }

    override fun description(): String {
        return TODO()
    }
}
