/*
 * SettingsListener whose working paths are tryAttach, request and obtain; the other callbacks are
 * empty or return constants. tryAttach asks the host state for a header and, if one is usable,
 * binds a new LifecycleBinding to the host's owner. obtain returns an AdDependencyHandler for the
 * same host and callback.
 */
package app.databinding7

import android.content.Context
import app.ads.loader.view.SettingsListener
import app.ads.loader.view.overlay.ObserverEntry
import app.ads.loader.view.overlay.Response2
import app.callback.BaseRequest
import app.callback.Consumer2
import app.download.model.DownloadTask2
import app.ui.overlay.model.LoadResult
import ui.overlay.model.TaggedValue
import com.text.codec.util.StringDecoder

class ComponentRegistry : SettingsListener {

    companion object RegistryCompanion {
        @JvmField
        val tag: String = StringDecoder.decodeString(byteArrayOf(), 211)
    }

    /**
     * Calls consume on each tagged value it receives.
     */
    object RegistryConsumer : Consumer2<TaggedValue<DownloadTask2>> {
        override fun accept(value: TaggedValue<DownloadTask2>) {
            value.consume()
        }
    }

    override fun initialize() {
    }

    override fun clear() {
    }

    override fun release() {
        clear()
    }

    /**
     * Returns Response2.ASSIGNED for any flags.
     */
    override fun indexOf(flags: String): Int {
        return Response2.ASSIGNED
    }

    override fun tryAttach(host: DownloadTask2, callback: Consumer2<TaggedValue<DownloadTask2>>): Boolean {
        // Returns false when the builder gives null or a header that is already disposed, so no
        // binding is created.
        val header = host.state(false).builder(host.context.applicationContext, tag)?.takeIf { !it.disposed } ?: return false

        // The binding adds itself as an observer of the host owner's lifecycle, so lifecycle
        // events drive it.
        LifecycleBinding(host, header, callback).also {
            it.lifecycleOwner.lifecycle.addObserver(it)
        }

        return true
    }

    override fun contains(flags: String): Boolean = false

    override fun reset() {
    }

    override fun flush() {
    }

    override fun request(
        context: Context,
        flags: String
    ): BaseRequest<LoadResult> = BaseRequest.request(LoadResult(context, flags))

    override fun remove(flags: String) {
    }

    override fun obtain(host: DownloadTask2, info: ObserverEntry, callback: Consumer2<TaggedValue<DownloadTask2>>): Response2 {
        return AdDependencyHandler(host, callback)
    }
}
