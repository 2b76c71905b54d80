/*
 * Receives ProgressTask's completion, error and progress notifications and keeps a replaceable
 * finish action.
 */
package app.flow.collect

import app.task.progress.ProgressTask.ProgressCallback

class TimerCallbackHandler : ProgressCallback {

    /**
     * Starts as the shared TimerCallbackLambda until a caller assigns another action.
     */
    var onFinish: Function0<Unit> = TimerCallbackLambda

    val timer: Any? by lazy { TODO() }

    override fun onComplete() {
        TODO()
    }

    override fun onError(throwable: Throwable) {
        TODO()
    }

    override fun onProgress(progress: Long) {
        TODO()
    }
}
