/*
 * A Kotlin object holding stateless log forwarders plus three synchronized caches: sessions by
 * byte key, loggers by name, and tag aliases. Every message overload turns a null message into an
 * empty string before calling android.util.Log, while tags pass through as given.
 */
package app.binding.mapper.logging

import android.util.Log

/** The app's log helper: writes each message to the Android log under the caller's tag. */
object LogManager {
    @JvmStatic
    fun log(tag: String?, content: String?) {
        // log, d, debug, logStart and logEnd write at debug level; i and info write at info; e,
        // logError and logThrowable write at error.
        Log.d(tag, content ?: "")
    }

    @JvmStatic
    fun d(tag: String?, msg: String?) {
        Log.d(tag, msg ?: "")
    }

    @JvmStatic
    fun e(tag: String?, msg: String?) {
        Log.e(tag, msg ?: "")
    }

    @JvmStatic
    fun debug(tag: String?, msg: String?) {
        Log.d(tag, msg ?: "")
    }

    @JvmStatic
    fun i(tag: String?, msg: String?) {
        Log.i(tag, msg ?: "")
    }

    @JvmStatic
    fun info(tag: String?, msg: String?) {
        Log.i(tag, msg ?: "")
    }

    @JvmStatic
    fun logError(tag: String?, msg: String?) {
        Log.e(tag, msg ?: "")
    }

    @JvmStatic
    fun logThrowable(tag: String?, msg: String?, e: Throwable?) {
        Log.e(tag, msg ?: "", e)
    }

    /** Marks the start and the end of a timed step in the log. */
    @JvmStatic
    fun logStart(tag: String?, msg: String?) {
        Log.d(tag, msg ?: "")
    }

    @JvmStatic
    fun logEnd(tag: String?, msg: String?) {
        Log.d(tag, msg ?: "")
    }

    @JvmStatic
    fun getStackTraceString(e: Throwable?): String = Log.getStackTraceString(e)

    @JvmStatic
    fun printStackTrace(e: Throwable?) {
        // A null throwable is ignored.
        e?.printStackTrace()
    }

    /** The log session that the capture tasks open: the app's [app.log.Logger2]. */
    open class Logger2 : app.log.Logger2()

    private val references = HashMap<Int, Logger2>()

    /**
     * Lets Java callers reach the object itself through a static call.
     */
    @JvmStatic
    fun get(): LogManager = this

    /** The log session kept under [key]: one session a key, made the first time it is asked for. */
    @Synchronized
    fun getSpecifyReference(key: ByteArray): Logger2 = references.getOrPut(key.contentHashCode()) { Logger2() }

    /** The versioned content that [app.notification.widget.NotificationWidget] builds; its callers only name the type. */
    class DownloadManager2

    /** A named logger, one a name, as [getLogger] hands it out. */
    class Logger(val name: String?)

    private val loggers = HashMap<String?, Logger>()

    /**
     * A null name is a valid key, so all null-named callers share one Logger.
     */
    @JvmStatic
    @Synchronized
    fun getLogger(name: String?): Logger = loggers.getOrPut(name) { Logger(name) }

    private val aliases = HashMap<String?, String?>()

    /** Records [alias] as another name for the tag [tag]. */
    @JvmStatic
    @Synchronized
    fun addAlias(tag: String?, alias: String?) {
        // A later alias for the same tag replaces the earlier one.
        aliases[tag] = alias
    }
}
