/*
 * Declares a check task over a FragmentActivity handed to the WeakValueTask base, plus a nested
 * listener that takes Boolean values.
 */
package app.screenshot.capture

import androidx.fragment.app.FragmentActivity
import app.callback.Consumer2
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation

internal class ActivityProbeTask(activity: FragmentActivity) : WeakValueTask<FragmentActivity>(activity) {

    override fun describe(): String {
        return TODO()
    }

    override suspend fun performCheck(): Result<Boolean> {
        return TODO()
    }

    /**
     * Holds a shared Boolean flag and a suspended Boolean continuation, both fixed at
     * construction.
     */
    private class ResumeListener<T>(
        private val ref: Ref.BooleanRef,
        private val continuation: CancellableContinuation<Boolean>
    ) : Consumer2<Boolean> {

        override fun accept(t: Boolean) {
            TODO()
        }
    }
}
