package app.screenshot.capture

import android.content.Context
import android.support.util.I6573
import androidx.fragment.app.FragmentActivity
import app.binding.mapper.logging.LogManager
import app.ui.model.ActionIntent

class CaptureTask(activity: FragmentActivity) : BaseActivityTask<FragmentActivity>(activity) {
    override suspend fun performCheck(): Result<Boolean> {
        TODO()
    }

    private suspend fun captureBitmap(activity: FragmentActivity, actionIntent: ActionIntent, callback: (Boolean) -> Unit) {
        TODO()
    }

    private fun requestPermissions(context: Context) {
        TODO()
    }

    private fun createSession(): LogManager.Logger2 {
        TODO()
    }

    /**
     * timeoutMillis defaults to 5000 ms, which is five seconds, when callers leave it out.
     */
    suspend fun captureWithTimeout(activity: FragmentActivity, actionIntent: ActionIntent, timeoutMillis: Long = 5000L): Boolean {
        TODO()
    }

    override fun describe(): String {
        TODO()
    }

    override fun timeoutValue(): Long {
        TODO()
    }

    companion object {
        /**
         * Runs once, when CaptureTask is first loaded, so it happens before any task instance is
         * constructed.
         */
        init {
            I6573.classes3Init0(813)
        }
    }

}
