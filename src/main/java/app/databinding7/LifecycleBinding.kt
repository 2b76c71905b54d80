/*
 * Ties one host and its session header to the host owner's lifecycle and turns each view action
 * into a new host state passed to the callback. Events go to a lazily created AdTaskImpl tracker.
 * The same tracker is handed to the callback state through EventConsumer, so later events update
 * it too. release closes the session, and closes the tracker only if it was ever created.
 */
package app.databinding7

import app.ad.task.base.AbstractAdTask
import app.ad.task.base.AdTaskImpl
import app.callback.BiConsumer2
import app.callback.Consumer2
import app.download.model.DownloadTask2
import app.download.model.Header
import app.strings.codec.bytes.internal.ByteStringDecoder
import app.ui.overlay.AdListener
import ui.overlay.model.TaggedValue

class LifecycleBinding(
    private val host: DownloadTask2,
    private val session: Header,
    private val callback: Consumer2<TaggedValue<DownloadTask2>>
) : BaseLifecycleObserver(host.owner) {
    /**
     * The label ends with the session hint and a closing bracket.
     */
    private val label = ByteStringDecoder.decode(byteArrayOf(), 180) + session.hint + "]"

    private val tracker: Lazy<AdTaskImpl> = lazy { AdTaskImpl() }

    override fun obtainState(): AbstractAdTask = tracker.value

    override fun isReady(): Boolean {
        val value = host.value
        // A null host value yields false; otherwise options must be running and prepared, and the
        // host attribute must not be destroyed.
        return value?.options?.running == true && value.options.prepared && !host.getAttr().destroyed
    }

    override fun close() {
        callback.accept(host.state(false))
    }

    override fun onViewAction(event: AdListener, args: String) {
        // DEFAULT resolves to the stored defaultEvent. This override does not call the base
        // version, so defaultEvent itself is left unchanged.
        val effectiveEvent = if (event == AdListener.DEFAULT) defaultEvent else event
        tracker.value.updateProgress(effectiveEvent, args)

        callback.accept(
            host.state(
                enabled = true,
                listener = EventConsumer(tracker),
                task = session,
                event = effectiveEvent,
                info = args
            )
        )
    }

    class EventConsumer(
        private val source: kotlin.Lazy<AdTaskImpl>
    ) : BiConsumer2<AdListener, String> {
        override fun accept(event: AdListener, info: String) {
            val value = source.value
            // TARGETED assigns the target before the progress update.
            if (event === AdListener.TARGETED) {
                value.assignTarget()
            }
            value.updateProgress(event, info)
        }
    }

    override fun release() {
        session.close()
        // isInitialized avoids creating a tracker only to close it.
        if (tracker.isInitialized()) tracker.value.close()
    }
}
