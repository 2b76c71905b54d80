package app.binding2

import android.content.Context
import android.net.Uri
import android.support.util.I6573
import app.base.lifecycle.AppContext
import app.binding.mapper.core.logging.manager.api.Logger
import io.reactivex.rxjava3.functions.Consumer
import kotlin.coroutines.Continuation

/** 文件描述：用于下载 URI
 * */
class UriDownloader constructor(private val callback: Consumer<Uri>) {

    var context: Context = AppContext.INSTANCE.oO0Ooo()

    // Suspending: takes the continuation and returns the result or COROUTINE_SUSPENDED
    external fun oo0ooOoo(uri: String, continuation: Continuation<in Boolean>): Any?

    external fun ooOo0oo0(uri: Uri): Boolean

    // Suspending: takes the continuation and returns the result or COROUTINE_SUSPENDED
    external fun ooooo000(uri: String, savePath: String, continuation: Continuation<in Boolean>): Any?

    companion object {

        const val STATE_IDLE = 0

        const val STATE_RUNNING = 1

        const val STATE_DONE = 2

        init {
            I6573.classes3Init0(10)
        }
    }

    external fun O000(url: String, context: Context? = null): Int

    external fun oO0Ooo(): Logger
}
