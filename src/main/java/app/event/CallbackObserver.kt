/*
 * Adapts a Kotlin lambda to a LiveData Observer by forwarding each value.
 */
package app.event

import androidx.lifecycle.Observer

class CallbackObserver<T>(private val callback: (T) -> Unit) : Observer<T> {
    override fun onChanged(value: T) {
        callback(value)
    }
}
