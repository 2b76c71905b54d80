/*
 * Builds a single cache object through a private constructor, holding a 16-slot HashMap, a
 * read-write lock, a Handler on the shared worker thread's looper, and a WorkerTask runnable. The
 * companion keeps the instance and registers the native bodies before any member can run.
 */
package app.scheduler

import android.os.Handler
import android.support.util.I6573
import app.io.util.WorkerThreads
import java.util.HashMap
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.jvm.JvmStatic

class ThreadedCache private constructor() {
    private val cache = HashMap<Any, Any>(16)
    private val lock = ReentrantReadWriteLock()
    private val handler: Handler
    private val worker: WorkerTask

    init {
        val thread = WorkerThreads.handlerThread
        // Messages and runnables posted through this Handler run on WorkerThreads' handler thread
        // rather than on the calling thread.
        handler = Handler(thread.looper)
        worker = WorkerTask()
    }

    private external fun oO0OO()

    external fun o0o0OO0(key: Any, value: Any)

    external fun oOOoo0OO(key: Any)

    external fun ooooo000(key: Any): Any?

    inner class WorkerTask : Runnable {
        override external fun run()
    }

    companion object {
        const val TIMEOUT_MS: Long = 8000

        // Read and written by the native accessors
        private var instance: ThreadedCache? = null

        init {
            // Registers the native methods of this class, its companion and its inner task
            I6573.classes2Init0(23)
            I6573.classes2Init0(316)
            I6573.classes2Init0(228)
        }

        @JvmStatic
        external fun oO0Ooo(): ThreadedCache
    }
}
