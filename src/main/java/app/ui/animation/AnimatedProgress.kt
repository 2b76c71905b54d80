/*
 * Animates an integer between two values and publishes each frame into the progress LiveData. A
 * coroutine switches to the main thread, builds a ValueAnimator and suspends until the animator
 * ends or is cancelled. A one-shot listener resumes it. Cancelling the returned job detaches both
 * listeners and cancels the animator.
 */
package app.ui.animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.ui.LiveDataViewModel
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

class AnimatedProgress : LiveDataViewModel() {
    val progress = MutableLiveData<Int>(0)
    private var durationMs = 0L

    /**
     * range gives the first and last values for ValueAnimator.ofInt; for example (0, 100) with
     * duration 500 emits values rising from 0 to 100 over half a second.
     */
    private fun start(range: Pair<Int, Int>, duration: Long) : Job = viewModelScope.launch {
        // Animators need a Looper thread, and running on the main thread lets progress.value be
        // set directly.
        withContext(Dispatchers.Main) {
            suspendCancellableCoroutine<Unit> { continuation ->
                val animator = ValueAnimator.ofInt(range.first, range.second).setDuration(duration)
                val listener = UpdateListener(this@AnimatedProgress)
                // Each run gets its own flag, so one animation's callbacks cannot block another's
                // resumption.
                val resumeOnEndListener = ResumeOnEndListener(AtomicBoolean(false), continuation)
                animator.addUpdateListener(listener)
                animator.addListener(resumeOnEndListener)
                // The cancellation handler is registered before start, so a job cancelled at any
                // point still tears the animator down.
                continuation.invokeOnCancellation(CancelAnimator(animator, listener, resumeOnEndListener))
                animator.start()
            }
        }
    }

    private class CancelAnimator(
        val animator: ValueAnimator,
        val listener: ValueAnimator.AnimatorUpdateListener,
        val resumeOnEndListener: ResumeOnEndListener
    ) : (Throwable?) -> Unit {
        /**
         * Listeners are removed before cancel, so the animator's own cancel and end callbacks
         * never reach a continuation that is already cancelled.
         */
        override fun invoke(p1: Throwable?) {
            animator.removeUpdateListener(listener)
            animator.removeListener(resumeOnEndListener)
            animator.cancel()
        }
    }

    private class UpdateListener(
        val owner: AnimatedProgress
    ) : ValueAnimator.AnimatorUpdateListener {
        override fun onAnimationUpdate(animator: ValueAnimator) {
            val value = animator.animatedValue as Int
            // setValue is valid here because update callbacks arrive on the main thread.
            owner.progress.value = value
        }
    }

    // Resumes the continuation once, whichever of end or cancel arrives first.
    private class ResumeOnEndListener(
        val done: AtomicBoolean,
        val continuation: CancellableContinuation<Unit>
    ) : AnimatorListenerAdapter() {
        override fun onAnimationEnd(anim: Animator) {
            tryResume(done, continuation)
        }

        override fun onAnimationEnd(anim: Animator, isReverse: Boolean) {
            tryResume(done, continuation)
        }

        /**
         * Android follows onAnimationCancel with onAnimationEnd, so the shared flag makes the
         * later end callback a no-op.
         */
        override fun onAnimationCancel(animator: Animator) {
            tryResume(done, continuation)
        }

        private fun tryResume(done: AtomicBoolean, continuation: CancellableContinuation<Unit>) {
            if (done.compareAndSet(false, true)) {
                // Skips resuming a continuation that was cancelled in the meantime.
                if (continuation.isActive) {
                    continuation.resume(Unit)
                }
            }
        }
    }

    suspend fun showConfirm(activity: FragmentActivity): Result<Boolean> = TODO()

}
