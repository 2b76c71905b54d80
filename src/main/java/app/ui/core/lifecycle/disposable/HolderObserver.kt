/*
 * Ties a LifecycleDisposable to its owner: on destroy it unregisters itself first, then disposes
 * the holder.
 */
package app.ui.core.lifecycle.disposable

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/** Disposes its holder when the owner it watches is destroyed. */
class HolderObserver(private val holder: LifecycleDisposable<*>) : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        owner.lifecycle.removeObserver(this)
        holder.dispose()
    }
}
