/*
 * Holds app-wide activity and foreground state in a companion object: an activity stack, a
 * foreground flag, a LiveData of foreground changes and the Application reference. Every operation
 * on that state is a native method, so the Kotlin side only declares the shared fields. These
 * operations include fragment navigation, resource lookups and foreground queries. The nested
 * ForegroundObserver and ActivityCallbacks receive lifecycle events and hand each one to native
 * code. Each of the three companion objects calls I6573.classes3Init0 with its own number when it
 * initializes.
 */
package app.core.base.config

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.support.util.I6573
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import app.encoding.text.codec.impl.StringDecoder
import java.util.Stack

class DownloadManager2 {
    /**
     * The fields are declared above the init block, so they are already set when classes3Init0
     * runs, because companion initialization follows textual order.
     */
    companion object ActivityControl {
        private val tag: String = StringDecoder.decode(byteArrayOf(), 160)
        private var activityStack = Stack<Activity>()
        private val foregroundLiveData = MutableLiveData<Boolean>()
        /**
         * This is a read-only view of the same object as foregroundLiveData, so observers see
         * every value set on the mutable one.
         */
        private val foregroundData: LiveData<Boolean> = foregroundLiveData

        private var foreground = false
        private var application: Application? = null

        init {
            I6573.classes3Init0(667)
        }

        private external fun oOoooOO0(application: Application): Boolean

        external fun o000Oooo(): Boolean

        external fun o0O00O0O(vararg names: String): Boolean

        /**
         * A Kotlin call that omits the trailing arguments passes null args and addToBackStack
         * false, while o0o00 below defaults its back-stack flag to true instead.
         */
        external fun o0O0O0o0(fragmentActivity: FragmentActivity, fragment: Fragment, args: Bundle? = null, addToBackStack: Boolean = false)

        external fun o0o00(activity: FragmentActivity, name: String, args: Bundle? = null, backStack: Boolean = true)

        external fun o0o0OO0(context: Context, name: String, defType: String): Int

        external fun oO0OO(clazz: Class<*>)

        external fun oO0Ooo()

        external fun oO0o0o0o(): Boolean

        external fun oO0oo0O(classes: List<Class<*>>)

        external fun oOO0oO(activity: Activity): Boolean

        external fun oOOOo0Oo(activity: Activity)

        external fun oOOoo0OO(): Activity?

        external fun oOooOOOO(): Boolean

        external fun oo000ooO()

        external fun oo0ooOoo(name: String, args: Bundle? = null)

        external fun ooOO0Oo(enabled: Boolean, application: Application)

        external fun ooOo0000(): LiveData<Boolean>

        external fun ooOo0oo0(activity: Activity)

        external fun ooooo000(): Application?
    }

    /**
     * Each method runs when the observed lifecycle owner reaches ON_STOP or ON_START, but only
     * once this observer has been added to that owner's lifecycle.
     */
    class ForegroundObserver : LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        external fun onAppBackground()

        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        external fun onAppForeground()

        companion object {
            init {
                I6573.classes3Init0(1387)
            }
        }
    }

    /**
     * The framework calls these handlers only after this object is registered through
     * Application.registerActivityLifecycleCallbacks, and every handler is native.
     */
    class ActivityCallbacks : Application.ActivityLifecycleCallbacks {
        override external fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?)

        override external fun onActivityStarted(activity: Activity)

        override external fun onActivityResumed(activity: Activity)

        override external fun onActivityPaused(activity: Activity)

        override external fun onActivityStopped(activity: Activity)

        override external fun onActivitySaveInstanceState(activity: Activity, outState: Bundle)

        override external fun onActivityDestroyed(activity: Activity)

        companion object {
            init {
                I6573.classes3Init0(573)
            }
        }
    }
}
