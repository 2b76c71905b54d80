/*
 * Implements a lifecycle Observer that holds a delegate observer and an atomic delivered flag
 * starting at true, with onChanged implemented natively.
 */
package app.callback

import android.support.util.I6573
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

class AdRequest<T>(
    private val delegate: Observer<T>
) : Observer<T> {

    private val delivered = AtomicBoolean(true)

    external override fun onChanged(value: T)

    companion object {
        init {
            I6573.classes3Init0(629)
        }
    }
}
