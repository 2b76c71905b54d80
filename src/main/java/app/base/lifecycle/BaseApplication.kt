/*
 * Application base class whose lifecycle entry points, from attachBaseContext through
 * onTrimMemory, are all native, and which keeps one AppLifecycleTracker created lazily on first
 * use.
 */
package app.base.lifecycle

import android.app.Application
import android.content.Context
import android.support.util.I6573

@Suppress("LongMethod")
abstract class BaseApplication : Application() {

    /**
     * Plain lazy defaults to SYNCHRONIZED mode, so the tracker is built at most once per
     * application instance even if several threads ask for it.
     */
    private val lazyTracker: Lazy<AppLifecycleTracker> = lazy(
        initializer = object : Function0<AppLifecycleTracker> {
            init {
                I6573.classes2Init0(173)
            }

            override external fun invoke(): AppLifecycleTracker
        },
    )

    public override external fun attachBaseContext(base: Context?)
    override external fun onCreate()
    override external fun onLowMemory()
    override external fun onTerminate()
    override external fun onTrimMemory(level: Int)

    abstract fun getRouterProvider(): AppLifecycleTracker

    external fun getLifecycleTracker(): AppLifecycleTracker

    private companion object {
        init {
            I6573.classes2Init0(185)
        }
    }
}
