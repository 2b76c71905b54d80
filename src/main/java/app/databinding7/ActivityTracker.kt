/*
 * Process-wide activity lifecycle callback that records whether any activity has been created
 * since it began receiving callbacks. BaseLifecycleObserver checks the shared instance before
 * running its ON_DESTROY teardown.
 */
package app.databinding7

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.text.codec.util.StringDecoder
import java.util.concurrent.atomic.AtomicBoolean

class ActivityTracker private constructor() : Application.ActivityLifecycleCallbacks {

    /**
     * Set to true on the first onActivityCreated and never cleared here, so isRegistered stays
     * true from then on.
     */
    private val registered = AtomicBoolean(false)

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        registered.set(true)
    }

    override fun onActivityDestroyed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    fun isRegistered(): Boolean = registered.get()

    companion object {
        @JvmField
        val tag: String = StringDecoder.decodeString(byteArrayOf(), 112)

        // lazy creates a single instance on the first getInstance call, with synchronized
        // initialization by default.
        private val sharedInstance by lazy { ActivityTracker() }

        @JvmStatic
        fun getInstance(): ActivityTracker = sharedInstance
    }
}
