/*
 * Declares an ad manager whose logic is entirely native: each SettingsListener override and each
 * extra entry point is external, taking a string key with views, lifecycle owners, observer
 * entries or download tasks, and most report through a Consumer2 of TaggedValue<DownloadTask2>.
 * The class also acts as its own SharedValue, with createValue supplying the listener through a
 * native call. Native methods are registered in static initializers, so each class's registration
 * runs on its first use, before its external methods can be reached.
 */
package app.ads.loader.view

import android.app.Activity
import android.content.Context
import android.support.util.I6573
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import app.ads.loader.view.overlay.ObserverEntry
import app.ads.loader.view.overlay.Response2
import app.ads.loader.view.core.AdViewBase
import app.callback.Consumer2
import app.callback.StateSnapshot
import app.core.util.text.codec.StringDecoder
import app.download.model.DownloadTask2
import app.image.source.SharedValue
import kotlin.jvm.JvmStatic
import ui.overlay.model.LoadedItem
import ui.overlay.model.TaggedValue

/**
 * Lazily created singleton whose members are implemented in native code.
 */
class AdManager private constructor() :
    SharedValue<SettingsListener>(),
    SettingsListener {

    external fun ooOo0oO(): SettingsListener

    /**
     * The shared value is not built in Kotlin; whatever listener the native ooOo0oO returns
     * becomes the value.
     */
    override fun createValue(): SettingsListener = ooOo0oO()

    /**
     * Every override below is native, so the Kotlin side only fixes the signatures that the
     * SettingsListener contract requires.
     */
    override external fun oOoo0oO0(
        context: Context,
        key: String,
    ): StateSnapshot<LoadedItem>

    override external fun oO0o0OOO(key: String): Boolean

    override external fun O000()

    override external fun O0OO0OO()

    override external fun oooo0O0(
        task: DownloadTask2,
        entry: ObserverEntry,
        consumer: app.callback.Consumer2<ui.overlay.model.TaggedValue<DownloadTask2>?>,
    ): Response2

    override external fun oooOoo0o(key: String)

    override external fun o0Ooo0Oo(
        task: DownloadTask2,
        consumer: app.callback.Consumer2<ui.overlay.model.TaggedValue<DownloadTask2>?>,
    ): Boolean

    override external fun o0OoO00O(key: String): Int

    override external fun o00Oo0oo()

    override external fun oO0oo0O()

    override external fun oOo000O0()

    external fun O0O0O0(
        key: String,
        container: ViewGroup,
        owner: LifecycleOwner,
        consumer: Consumer2<TaggedValue<DownloadTask2>?>,
    ): Response2

    external fun oooo0OoO(
        key: String,
        activity: Activity,
        owner: LifecycleOwner,
        consumer: Consumer2<TaggedValue<DownloadTask2>?>,
    ): Response2

    external fun OooOo0O(key: String): Boolean

    external fun o00OO0(key: String): Boolean

    external fun ooO0OOO(
        key: String,
        consumer: Consumer2<TaggedValue<DownloadTask2>?>,
    ): Boolean

    external fun o0o0O00o(
        key: String,
        timeoutMs: Long,
        consumer: Consumer2<TaggedValue<DownloadTask2>?>,
    ): Boolean

    external fun oooO0ooo(
        key: String,
        entry: ObserverEntry,
        owner: LifecycleOwner,
        view: Consumer2<DownloadTask2>,
        consumer: Consumer2<TaggedValue<DownloadTask2>?>,
    ): Response2

    // ============ Companion ============

    companion object {
        /**
         * Companion init blocks compile into AdManager's static initializer and run in textual
         * order, so registration finishes before tag and lazyInstance are assigned and before any
         * instance method can run.
         */
        init {
            // Registers the native methods of this class and of its companion.
            I6573.classes3Init0(2165)
            I6573.classes3Init0(1416)
        }

        @JvmField
        val tag: String = StringDecoder.decode(
            byteArrayOf(119, 97, 88, 113, 104, 117, 67, 47, 121, 103, 82, 87, 10),
            28
        )
        private external fun oO0Ooo(): AdManager

        @JvmStatic
        external fun ooOo0oo0(): AdManager

        /**
         * Kotlin's default lazy is synchronized, so the private constructor runs at most once even
         * under concurrent first access.
         */
        private val lazyInstance: Lazy<AdManager> = lazy { AdManager() }
    }

    /**
     * Stateless shared consumer.
     */
    object EmptyConsumer : Consumer2<TaggedValue<DownloadTask2>?> {
        init {
            // Runs when EmptyConsumer is first touched, so accept is registered before it can be
            // invoked.
            I6573.classes3Init0(788)
        }

        external override fun accept(
            value: TaggedValue<DownloadTask2>?,
        )
    }

    /**
     * Consumer that holds another consumer.
     */
    class ResultConsumer<T>(
        @JvmField val consumer: Consumer2<TaggedValue<DownloadTask2>?>,
    ) : Consumer2<TaggedValue<DownloadTask2>?> {
        external override fun accept(value: TaggedValue<DownloadTask2>?)

        companion object {
            init {
                // Being in the companion, this registration runs with ResultConsumer's static
                // initialization, before any instance can receive accept.
                I6573.classes3Init0(979)
            }
        }
    }

    /**
     * Width and height default to 320 and 0.
     */
    external fun ooOoooO(
        key: String,
        entry: ObserverEntry,
        owner: LifecycleOwner? = null,
        view: AdViewBase? = null,
        width: Int = 320,
        height: Int = 0,
        consumer: Consumer2<TaggedValue<DownloadTask2>?>,
    ): Response2
}
