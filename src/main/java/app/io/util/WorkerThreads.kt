/*
 * Singleton that hands out one shared HandlerThread, created on first read.
 */
package app.io.util

import android.os.HandlerThread

object WorkerThreads {

    private val thread: HandlerThread by lazy { TODO() }

    val handlerThread: HandlerThread get() = thread
}
