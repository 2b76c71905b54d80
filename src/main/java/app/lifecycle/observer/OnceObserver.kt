package app.lifecycle.observer

import androidx.lifecycle.Observer

import java.util.concurrent.atomic.AtomicBoolean

/**
 * [Observer] wrapper that forwards only the first change to [observer].
 */
class OnceObserver<T>(private val observer: Observer<T>) : Observer<T> {

    private val pending = AtomicBoolean(true)

    override fun onChanged(value: T) {
        if (pending.compareAndSet(true, false)) {
            observer.onChanged(value)
        }
    }
}
