/*
 * Receives TaggedValue<DownloadTask2> items through accept and keeps a name plus a callback that
 * takes a String, a ResultTarget and a DownloadTask2.
 */
package app.binding.callback

import android.support.util.I6573
import app.callback.Consumer2
import ui.overlay.model.TaggedValue
import app.download.model.DownloadTask2

class ResultConsumer(
    private val name: String,
    private val callback: (String, ResultTarget, DownloadTask2) -> Unit
) : Consumer2<TaggedValue<DownloadTask2>> {

    override external fun accept(value: TaggedValue<DownloadTask2>)

    companion object {
        init {
            I6573.classes3Init0(1422)
        }
    }
}
