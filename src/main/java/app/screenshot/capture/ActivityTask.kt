/*
 * Defines a check task over a FragmentActivity whose description, timeout and suspending check are
 * native, and the check yields a Result wrapping a Boolean.
 */
package app.screenshot.capture

import android.support.util.I6573
import androidx.fragment.app.FragmentActivity
import app.binding.main2.NativeBridge
import app.download.model.DownloadTask2
import kotlinx.coroutines.CancellableContinuation
import kotlin.jvm.internal.Ref

class ActivityTask(
    private val enabled: Boolean,
    activity: FragmentActivity
) :
    BaseActivityTask<FragmentActivity>(activity) {

    override external fun describe(): String

    override external fun timeoutValue(): Long

    override external suspend fun performCheck(): Result<Boolean>

    /**
     * A NativeBridge that carries a cancellable continuation awaiting a Boolean and a shared
     * mutable NativeBridge reference. JvmField exposes both as plain fields for onStart and
     * onFinish.
     */
    class ActivityTaskCallback(
        @JvmField val continuation: CancellableContinuation<Boolean>,
        @JvmField val ref: Ref.ObjectRef<NativeBridge>
    ) : NativeBridge() {

        override external fun onStart(task: DownloadTask2)

        override external fun onFinish(task: DownloadTask2)

        companion object {
            init {
                I6573.classes3Init0(1761)
            }
        }
    }

    companion object {
        init {
            I6573.classes3Init0(67)
        }
    }
}
