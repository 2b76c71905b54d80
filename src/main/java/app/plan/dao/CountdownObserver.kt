/*
 * Binds a caller-assigned countdown timer and tick listener to a lifecycle owner. Construction
 * registers the observer, and when the owner is destroyed the timer is cancelled and the listener
 * is dropped.
 */
package app.plan.dao

import android.os.CountDownTimer
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class CountdownObserver(lifecycleOwner: LifecycleOwner) : DefaultLifecycleObserver {

    var timer: CountDownTimer? = null
    @JvmField
    var listener: TickListener? = null

    init {
        // Registration happens in the constructor, so no separate call is needed before onDestroy
        // can fire.
        lifecycleOwner.lifecycle.addObserver(this)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        timer?.cancel()
        listener = null
    }

    interface TickListener {
        fun onTick(millisUntilFinished: Long)
        fun onFinish()
    }
}
