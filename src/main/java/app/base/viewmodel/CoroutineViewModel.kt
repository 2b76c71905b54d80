/*
 * Runs suspend blocks in viewModelScope, so they are cancelled when the view model is cleared, and
 * returns the Job so callers can cancel earlier.
 */
package app.base.viewmodel

import android.support.util.I6573
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Extended base ViewModel with convenient coroutine helper methods
 */
open class CoroutineViewModel : ViewModel() {

    companion object {
        init {
            I6573.classes3Init0(1050)
        }
    }

    fun <T> launch(
        block: suspend () -> T,
    ): Job = viewModelScope.launch {
        // Exceptions, cancellation included, are dropped; Throwables that are not Exceptions still
        // reach the scope.
        try {
            block()
        } catch (e: Exception) {

        }
    }

    fun <T> launchWithErrorHandler(
        block: suspend () -> T,
        onError: (Throwable) -> Unit,
    ): Job = viewModelScope.launch {
        try {
            block()
        } catch (e: Throwable) {
            // Also receives CancellationException when the job is cancelled.
            onError(e)
        }
    }
}
