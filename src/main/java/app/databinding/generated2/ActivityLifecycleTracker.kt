/*
 * Forwards each of the seven activity lifecycle callbacks it overrides to every listener in its
 * list, in the order the listeners were added. One shared instance, created lazily, is obtained
 * through get(). Listeners join and leave through registerCallback and unregisterCallback, and
 * only listeners present when an event arrives receive it.
 */
package app.databinding.generated2

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.support.util.I6573
import app.support.text.codec.internal.TextDecoder

class ActivityLifecycleTracker : Application.ActivityLifecycleCallbacks {

    private val callbacks: MutableList<Application.ActivityLifecycleCallbacks> = ArrayList()

    companion object {
        init {
            I6573.classes3Init0(984)
        }

        @JvmField
        val TAG: String = TextDecoder.decode(byteArrayOf(), 2)

        // by lazy defaults to synchronized initialization, so concurrent first calls to get()
        // still build a single instance.
        private val instance: ActivityLifecycleTracker by lazy {
            ActivityLifecycleTracker()
        }

        fun get(): ActivityLifecycleTracker = instance
    }

    fun registerCallback(callback: Application.ActivityLifecycleCallbacks) {
        // Duplicates are kept: a listener added twice receives each event twice.
        callbacks += callback
    }

    fun unregisterCallback(callback: Application.ActivityLifecycleCallbacks) {
        // Removes only the first matching entry, so a listener added twice needs two calls to be
        // fully removed.
        callbacks -= callback
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        callbacks.forEach { it.onActivityCreated(activity, savedInstanceState) }
    }

    override fun onActivityStarted(activity: Activity) {
        callbacks.forEach { it.onActivityStarted(activity) }
    }

    override fun onActivityResumed(activity: Activity) {
        callbacks.forEach { it.onActivityResumed(activity) }
    }

    override fun onActivityPaused(activity: Activity) {
        callbacks.forEach { it.onActivityPaused(activity) }
    }

    override fun onActivityStopped(activity: Activity) {
        callbacks.forEach { it.onActivityStopped(activity) }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        callbacks.forEach { it.onActivitySaveInstanceState(activity, outState) }
    }

    override fun onActivityDestroyed(activity: Activity) {
        callbacks.forEach { it.onActivityDestroyed(activity) }
    }
}
