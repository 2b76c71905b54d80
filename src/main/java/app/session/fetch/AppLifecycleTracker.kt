/*
 * Implements Application.ActivityLifecycleCallbacks so that an Application can report each
 * activity's lifecycle events to it. Every callback and helper here is external, with bodies
 * registered by the init blocks of the class's nested objects and companion. A tracker can be
 * reached through the companion's instance getter or through InstanceHolder, which builds one when
 * it is first loaded. dispatchIntent and loadBitmap are suspend functions, so they must run inside
 * a coroutine.
 */
package app.session.fetch

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.support.util.I6573
import com.stringguard.runtime.decode.StringDecoder

/**
 * Activity生命周期追踪
 */
class AppLifecycleTracker : Application.ActivityLifecycleCallbacks {

    private external suspend fun dispatchIntent(intent: Intent)

    private external fun startTarget(intent: Intent, target: Class<*>)

    /**
     * Public suspend entry point that takes the URL, a consumer, the request and a header map, and
     * hands them to the native body.
     */
    external suspend fun loadBitmap(url: String, consumer: TaggedCallbackConsumer, request: BaseRequest, headers: Map<String, String>)

    external override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?)

    external override fun onActivityDestroyed(activity: Activity)

    external override fun onActivityPaused(activity: Activity)

    external override fun onActivityResumed(activity: Activity)

    external override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle)

    external override fun onActivityStarted(activity: Activity)

    external override fun onActivityStopped(activity: Activity)

    class UrlParamAppender(@JvmField val intent: Intent,
                           @JvmField val builder: Uri.Builder) : Function1<String?, Unit> {
        external override fun invoke(entry: String?)

        companion object {
            // A companion's init runs as part of UrlParamAppender's static initialization, so
            // registration finishes before any instance can call invoke.
            init {
                I6573.classes3Init0(1581)
            }
        }
    }

    object UrlPredicate : Function1<String?, Boolean> {
        init {
            I6573.classes3Init0(970)
        }

        external override fun invoke(it: String?): Boolean
    }

    companion object Factory {

        init {
            // Registers the native method bodies of this class and of its companion.
            I6573.classes3Init0(578)
            I6573.classes3Init0(1274)
        }

        /**
         * Kotlin runs initializers in declaration order, so tag is decoded after the registration
         * calls above have run.
         */
        private val tag = StringDecoder.decodeString(
            byteArrayOf(), 197)

        @JvmStatic
        val instance: AppLifecycleTracker
            external get
    }

    object InstanceHolder {
        init {
            I6573.classes3Init0(2119)
        }

        /**
         * Built once, when InstanceHolder is first accessed, and after the registration call at
         * the top of the object.
         */
        private val tracker = AppLifecycleTracker()

        val instance: AppLifecycleTracker
            external get
    }

}
