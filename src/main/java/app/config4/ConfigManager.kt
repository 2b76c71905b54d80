/*
 * Keeps one shared ConfigManager, created lazily under a lock, that holds a Context, an optional
 * Config and three listener sets. Attaching, setup, loading, updating and listener registration
 * are native and share the started and initialized flags.
 */
package app.config4

import android.content.Context
import android.support.util.I6573
import app.config.listener.ResultCallback
import app.config.setup.SetupOptions
import app.text.codec.alias.core.StringAliasDecoder
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.atomic.AtomicBoolean

class ConfigManager {

    private var context: Context? = null

    /**
     * CopyOnWriteArraySet ignores a repeated add of the same listener and iterates over a
     * snapshot, so listeners can be added or removed during dispatch.
     */
    private val listenersA = CopyOnWriteArraySet<ResultCallback>()
    private val listenersB = CopyOnWriteArraySet<ResultCallback>()
    private val listenersC = CopyOnWriteArraySet<ResultCallback>()

    private var config: Config? = null
    private val started = AtomicBoolean(false)
    private val initialized = AtomicBoolean(false)

    external fun getContext(): Context?

    external fun addListenerA(listener: ResultCallback)

    external fun addListenerB(listener: ResultCallback)

    external fun addListenerC(listener: ResultCallback)

    external fun removeListener(listener: ResultCallback)

    external fun attach(context: Context)

    external fun setup(context: Context, options: SetupOptions)

    external fun loadConfig(context: Context)

    external fun updateConfig(config: Config)

    companion object {

        // Runs before instanceLazy and prefsKey are assigned, because companion initializers
        // execute in declaration order.
        init {
            I6573.classes3Init0(677)
            I6573.classes3Init0(182)
        }

        private val instanceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ConfigManager() }

        private val prefsKey = StringAliasDecoder.generate(byteArrayOf(), 133)

        @JvmStatic
        external fun getInstance(): ConfigManager

    }
}
