/*
 * Wraps a lambda as an Observer, passing every changed value straight to it.
 */
package app.list

import androidx.lifecycle.Observer

class FunctionObserver<T>(private val callback: (T) -> Unit) : Observer<T> {
    override fun onChanged(value: T) {
        callback(value)
    }
}
