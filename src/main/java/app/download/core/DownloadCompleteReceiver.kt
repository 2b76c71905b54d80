/*
 * Receives Android broadcasts through a BroadcastReceiver whose onReceive and other operations are
 * implemented in native code. It keeps the application context and an atomic flag, and its
 * companion calls I6573.classes3Init0 when the class loads.
 */
package app.download.core

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.support.util.I6573
import app.binding.mapper.core.logging.manager.api.Logger
import java.util.concurrent.atomic.AtomicBoolean

/** 文件描述：下载完成广播接收器
 * */
class DownloadCompleteReceiver(context: Context) : BroadcastReceiver() {

    /**
     * Keeping the application context rather than the passed one avoids holding a shorter-lived
     * context such as an Activity.
     */
    private val appContext: Context = context.applicationContext

    /**
     * Starts false; AtomicBoolean allows reads and updates from several threads without extra
     * locking.
     */
    private val registered = AtomicBoolean(false)

    external override fun onReceive(c: Context?, intent: Intent?)

    external fun oo0ooOoo()

    external fun ooOo0oo0()

    external fun oO0Ooo(): Logger

    companion object {
        init {
            I6573.classes3Init0(585)
        }
    }
}
