/*
 * An abstract tracker is built around an Application, and nearly all of its behaviour is native:
 * subclasses supply only onInit and getTrackerName, while registering callbacks, starting,
 * stopping, flushing, events and level updates go through external methods. ActivityCallbacks
 * implements the platform's activity lifecycle callbacks and holds a count, a state integer and a
 * timestamp. ForegroundChecker answers foreground and shown queries using the ActivityCallbacks
 * passed to it. The outer class and both nested classes each run a static initializer call with
 * their own number when first loaded.
 */
package app.base.lifecycle

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.support.util.I6573

/**
 * The constructor's application is fixed and non-null, whereas hostApplication starts null and is
 * the only one with a setter, which is why getHostApplication alone returns a nullable type.
 */
abstract class AppLifecycleTracker(private val application: Application) {

    private var hostApplication: Application? = null
    /**
     * Starts null and has no setter in Kotlin.
     */
    private var foregroundChecker: ForegroundAware? = null

    /**
     * Abstract hook that each concrete tracker must implement; together with getTrackerName it is
     * the only logic a subclass is forced to provide.
     */
    abstract fun onInit()

    open external fun registerCallbacks()

    open external fun attachContext(context: Context)

    open external fun resetState()

    external fun registerActivityCallbacks(application: Application)
    abstract fun getTrackerName(): String
    open external fun updateLevel(level: Int)

    external fun getActiveApplication(): Application

    external fun getHostApplication(): Application?

    external fun setHostApplication(application: Application)

    external fun getBaseApplication(): Application

    open external fun onEvent(event: String, forceRefresh: Boolean)

    open external fun startTracking()

    open external fun stopTracking()

    open external fun flush()

    /**
     * Holds the ActivityCallbacks it was built with, and getCallbacks hands back that same
     * instance, so the checker and its callers read one shared set of counters.
     */
    class ForegroundChecker(private val callbacks: ActivityCallbacks) : ForegroundAware {

        override external fun isForeground(): Boolean
        override external fun isShown(): Boolean
        external fun getCallbacks(): ActivityCallbacks

        private companion object {
            init {
                I6573.classes2Init0(272)
            }
        }
    }

    class ActivityCallbacks : Application.ActivityLifecycleCallbacks {

        /**
         * All three fields start at zero, and each has a public native getter and setter, so code
         * outside the callbacks can read or overwrite them.
         */
        private var activityCount: Int = 0
        private var foregroundState: Int = 0
        private var timestamp: Long = 0

        external fun getActivityCount(): Int
        external fun setActivityCount(count: Int)
        external fun getForegroundState(): Int
        external fun setForegroundState(state: Int)
        external fun getTimestamp(): Long
        external fun setTimestamp(timestamp: Long)

        /**
         * Every lifecycle override is native; per the platform interface, only the created
         * callback's Bundle may be null, and outState is always non-null.
         */
        override external fun onActivityCreated(activity: Activity, state: Bundle?)

        override external fun onActivityStarted(activity: Activity)

        override external fun onActivitySaveInstanceState(activity: Activity, outState: Bundle)

        override external fun onActivityPaused(activity: Activity)

        override external fun onActivityResumed(activity: Activity)

        override external fun onActivityStopped(activity: Activity)

        override external fun onActivityDestroyed(activity: Activity)

        private companion object {
            init {
                I6573.classes2Init0(227)
            }
        }
    }

    /**
     * Runs when AppLifecycleTracker is first initialized, before any instance or native method of
     * the class is used.
     */
    private companion object {
        init {
            I6573.classes2Init0(181)
        }
    }
}
