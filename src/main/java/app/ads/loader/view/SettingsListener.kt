/*
 * Callers pass string keys to fetch a snapshot of a loaded item, to get a Boolean or an Int, or to
 * act with no result. Download tasks come with a consumer that takes a nullable tagged task.
 */
package app.ads.loader.view

import android.content.Context
import app.ads.loader.view.overlay.ObserverEntry
import app.ads.loader.view.overlay.Response2
import app.callback.Consumer2
import app.callback.StateSnapshot
import app.download.model.DownloadTask2
import ui.overlay.model.LoadedItem
import ui.overlay.model.TaggedValue

/** The ad view loader's service: the items it loads by key and the download tasks it attaches ads to. */
interface SettingsListener {
    fun oOoo0oO0(context: Context, key: String): StateSnapshot<LoadedItem>
    fun oO0o0OOO(key: String): Boolean
    fun O000()
    fun O0OO0OO()
    /**
     * Returns a handle that the caller later checks against observers and closes.
     */
    fun oooo0O0(task: DownloadTask2, entry: ObserverEntry, consumer: Consumer2<TaggedValue<DownloadTask2>?>): Response2
    fun oooOoo0o(key: String)
    fun o0Ooo0Oo(task: DownloadTask2, consumer: Consumer2<TaggedValue<DownloadTask2>?>): Boolean
    fun o0OoO00O(key: String): Int
    fun o00Oo0oo()
    fun oO0oo0O()
    fun oOo000O0()
}
