/*
 * Module initializer reporting priority 5 whose O000 hook runs initSdk, which in turn calls
 * setupCallbacks; the remaining hooks and setEnabled have empty bodies. It also defines a function
 * object that writes a flag into a key-value entity and a listener that accepts tagged download
 * results without acting on them.
 */
package app.databinding.generated2

import android.app.Application
import android.content.Context
import android.support.util.I6573
import app.callback.Consumer2
import app.download.model.DownloadItem
import app.download.model.DownloadTask2
import app.init.callback.ModuleInitializer
import app.kv.store.KeyValueEntity
import com.strings.runtime.codec.StringDecoder
import ui.overlay.model.TaggedValue

/**
 * Stores initialState as text, so ToggleLambda(false) sets entry.text to "false".
 */
private class ToggleLambda(private val initialState: Boolean) : (KeyValueEntity) -> Unit {
        override fun invoke(entry: KeyValueEntity) {
            entry.text = initialState.toString()
        }
    }

class AppStartupTask : ModuleInitializer {

    companion object {
        init {
            I6573.classes3Init0(732)
        }

        @JvmField
        val TAG: String = StringDecoder.decode(byteArrayOf(), 30)

        /**
         * Returns false for any input, never null.
         */
        @JvmStatic
        private fun checkShouldRun(context: Application, item: DownloadItem): Boolean? {
            return false
        }
    }

    fun setEnabled(enabled: Boolean) {
    }

    override fun getPriority(): Int = 5

    override fun O000(application: Application, isDebug: Boolean) {
        initSdk()
    }

    override fun oO0OO(base: Application, context: Context, isDebug: Boolean) {}

    override fun oO0Ooo(application: Application) {}

    override fun oo0ooOoo(application: Application) {}

    override fun ooOo0oo0(application: Application, level: Int) {}

    private fun initSdk() {
        setupCallbacks()
    }

    private val listener = ResultListener()

    private class ResultListener : Consumer2<TaggedValue<DownloadTask2>> {
        override fun accept(value: TaggedValue<DownloadTask2>) {
        }
    }

    /**
     * Reached from O000 through initSdk, and public, so it can also be called directly.
     */
    fun setupCallbacks() {
    }

}
