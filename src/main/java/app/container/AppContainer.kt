package app.container

import android.app.Application
import android.content.Context
import android.os.Handler
import android.os.HandlerThread
import android.support.util.I6573
import app.base.lifecycle.AppLifecycleTracker
import app.base.lifecycle.ForegroundAware
import app.binding.request.ImageRequestManager
import com.google.gson.Gson

// The accessors below are implemented in native code, which reads the two constructor fields.
class AppContainer(
    private val config: AppLifecycleTracker,
    private val options: ForegroundAware
) {

    external fun O000(): AppLifecycleTracker

    external fun o0o0OO0(): Gson

    external fun oO0OO(): ForegroundAware

    external fun oO0Ooo(): ForegroundAware

    external fun oOOOo0Oo(): HandlerThread

    external fun oOOoo0OO(): Handler

    external fun oo0ooOoo(): Application

    external fun ooOo0000(application: Application): ImageRequestManager

    external fun ooOo0oo0(): AppLifecycleTracker

    external fun ooooo000(): Context

    companion object {
        init {
            // Registers the native implementations of this class.
            I6573.classes2Init0(66)
        }
    }
}
