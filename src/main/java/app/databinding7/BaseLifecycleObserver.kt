/*
 * Base for observers bound to one LifecycleOwner that emit AdListener events. ON_CREATE and
 * ON_RESUME both go through onDisplay, which emits the stored default event once until reset
 * clears the started flag. ON_DESTROY tears down only when onCheck has already marked the owner
 * destroyed and the tracker has seen an activity created. Subclasses supply readiness, state and
 * release, and override onViewAction to forward events.
 */
package app.databinding7

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import app.ad.task.base.AbstractAdTask
import app.ads.loader.view.overlay.ObserverEntry
import app.ads.loader.view.overlay.Response2
import app.ui.overlay.AdListener
import app.ui.overlay.OverlayHost
import com.text.codec.util.StringDecoder
import java.util.concurrent.atomic.AtomicBoolean

abstract class BaseLifecycleObserver(
    val lifecycleOwner: LifecycleOwner
) : Response2, LifecycleObserver {

    var defaultEvent = AdListener.DEFAULT
    var currentState = OverlayHost()
    private val started = AtomicBoolean(false)
    /**
     * Set only by onCheck when the owner's state is DESTROYED; nothing in this class clears it.
     */
    val destroyed = AtomicBoolean(false)

    abstract fun obtainState(): AbstractAdTask
    abstract fun isReady(): Boolean
    abstract fun release()

    /**
     * Clears started so the next onDisplay emits again; destroyed is left unchanged.
     */
    open fun reset() {
        close()
        started.set(false)
        defaultEvent = AdListener.DEFAULT
    }

    override fun close() {
        currentState = OverlayHost()
    }

    /**
     * Once the owner has been seen as DESTROYED, this returns false on every later call, whatever
     * isReady says.
     */
    override fun onCheck(info: ObserverEntry): Boolean {
        if (lifecycleOwner.lifecycle.currentState == Lifecycle.State.DESTROYED) {
            destroyed.set(true)
        }
        return !destroyed.get() && isReady()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        onDisplay()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        // If onCheck never ran after destruction, the destroyed flag is still false, so release is
        // skipped and the observer stays attached.
        if (isDestroyed() && ActivityTracker.getInstance().isRegistered()) {
            onViewAction(AdListener.DESTROY, tag)
            release()
            lifecycleOwner.lifecycle.removeObserver(this)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        onDisplay()
    }

    // Reports the default event only on the first display.
    open fun onDisplay() {
        if (!started.getAndSet(true)) {
            onViewAction(defaultEvent, tag)
        }
    }

    fun isDestroyed(): Boolean {
        return destroyed.get()
    }

    fun isStarted(): Boolean {
        return started.get()
    }

    /**
     * The base version only stores the event, so a later onDisplay would emit it.
     */
    open fun onViewAction(event: AdListener, args: String = "") {
        defaultEvent = event
    }

    companion object {
        @JvmField
        val tag: String = StringDecoder.decodeString(byteArrayOf(), 25)
    }
}
