/*
 * Shows a settings list inside a PickerFragment, where each row type is a nested subclass of
 * AsyncPickerItem that receives a decoded label in its constructor and supplies its displayed text
 * through a suspending loadAsyncText. The fragment exposes binding.list as its recycler view and
 * produces its rows through the suspending loadItems. Several row types pair with a singleton
 * callback object that turns an Int into a call to its own onValueChanged, and CountItem adds
 * converters from AppConfig.AdEntry to text. The loading controller is created lazily on first
 * use.
 */
package app.core.feature.settings.list

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.common.util.text.codec.TextDecoder
import app.ui.binding.layout.DetailBinding
import app.ui.list.LoadingController
import app.ui.list.PickerFragment
import ads.settings.model.entity.AppConfig
import ads.settings.model.entity.TaskAdConfig
import com.guard.text.codec.StringDecoder
import io.reactivex.rxjava3.core.Single

// Members marked external are implemented in native code.
class BaseRequest : PickerFragment() {

    /**
     * Only delegates to the superclass; no field of this fragment, including binding, is reset
     * here.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Declared lateinit, so any read before assignment throws
     * UninitializedPropertyAccessException; getRecyclerView depends on this field.
     */
    private lateinit var binding: DetailBinding
    /**
     * lazy uses its default synchronized mode, so the initializer object runs once on first
     * access; if invoke throws, the next access tries again.
     */
    private val loadingController: LoadingController by lazy(LoadingControllerInitializer)

    /**
     * A singleton object that implements the function type, so it can be passed straight to lazy
     * in place of a lambda.
     */
    private object LoadingControllerInitializer : () -> LoadingController {
        external override fun invoke(): LoadingController
    }

    /**
     * Reads the list view from the binding, so it can only be called after binding has been set.
     */
    override fun getRecyclerView() = binding.list

    /**
     * The label argument is evaluated on every construction of this item, before any member of the
     * subclass is initialized.
     */
    class HeaderItem : AsyncPickerItem(StringDecoder.decodeString(byteArrayOf(), 136)) {
        external override suspend fun loadAsyncText(): CharSequence
    }

    class TitledItem : AsyncPickerItem(StringDecoder.decodeString(byteArrayOf(), 241)) {
        /**
         * Initialized after the AsyncPickerItem constructor finishes, so the base class cannot see
         * this value during its own construction.
         */
        private val titleText: String = TextDecoder.decode(byteArrayOf(), 242)

        /**
         * One instance shared by every TitledItem; it maps a String to a CharSequence.
         */
        object TitledItemCallback : (String) -> CharSequence {
            external override operator fun invoke(text: String): CharSequence
        }

        external override suspend fun loadAsyncText(): CharSequence

        /**
         * Private to TitledItem; the returned Single yields exactly one Long or an error for the
         * given config.
         */
        private external fun loadCount(config: TaskAdConfig): Single<Long>
    }

    class StatusItem : AsyncPickerItem(StringDecoder.decodeString(byteArrayOf(), 104)) {
        object StatusItemCallback : (Int) -> Unit {
            /**
             * Forwards the value unchanged to onValueChanged, so the object can be passed wherever
             * an (Int) -> Unit is expected; the callbacks of ClickableItem, ImageItem, ActionItem
             * and CountItem have the same shape.
             */
            override fun invoke(value: Int) = onValueChanged(value)

            external fun onValueChanged(value: Int)
        }

        external override suspend fun loadAsyncText(): CharSequence
        external override fun attach(context: Context, position: Int)
    }

    class ToggleItem : AsyncPickerItem(TextDecoder.decode(byteArrayOf(), 193)) {
        external override suspend fun loadAsyncText(): CharSequence
        external override fun attach(context: Context, position: Int)
    }

    class ClickableItem : AsyncPickerItem(StringDecoder.decodeString(byteArrayOf(), 81)) {
        object ClickableItemCallback : (Int) -> Unit {
            override fun invoke(value: Int) = onValueChanged(value)

            external fun onValueChanged(value: Int)
        }

        external override suspend fun loadAsyncText(): CharSequence
        external override fun attach(context: Context, position: Int)
    }

    class IconItem : AsyncPickerItem(StringDecoder.decodeString(byteArrayOf(), 64)) {
        external override suspend fun loadAsyncText(): CharSequence
        external override fun attach(context: Context, position: Int)
    }

    class NoteItem : AsyncPickerItem(TextDecoder.decode(byteArrayOf(), 233)) {
        external override suspend fun loadAsyncText(): CharSequence
    }

    class TextItem : AsyncPickerItem(TextDecoder.decode(byteArrayOf(), 148)) {
        external override suspend fun loadAsyncText(): CharSequence
    }

    class ImageItem : AsyncPickerItem(StringDecoder.decodeString(byteArrayOf(), 206)) {
        object ImageItemCallback : (Int) -> Unit {
            override fun invoke(value: Int) = onValueChanged(value)

            external fun onValueChanged(value: Int)
        }

        external override suspend fun loadAsyncText(): CharSequence
        external override fun attach(context: Context, position: Int)
    }

    class DateItem : AsyncPickerItem(StringDecoder.decodeString(byteArrayOf(), 93)) {
        external override suspend fun loadAsyncText(): CharSequence
    }

    class ActionItem : AsyncPickerItem(StringDecoder.decodeString(byteArrayOf(), 120)) {
        object ActionItemCallback : (Int) -> Unit {
            override fun invoke(value: Int) = onValueChanged(value)

            external fun onValueChanged(value: Int)
        }

        external override suspend fun loadAsyncText(): CharSequence
        external override fun attach(context: Context, position: Int)
    }

    class CaptionItem : AsyncPickerItem(TextDecoder.decode(byteArrayOf(), 101)) {
        external override suspend fun loadAsyncText(): CharSequence
    }

    class BadgeItem : AsyncPickerItem(TextDecoder.decode(byteArrayOf(), 183)) {
        external override suspend fun loadAsyncText(): CharSequence
    }

    class SelectItem : AsyncPickerItem(TextDecoder.decode(byteArrayOf(), 235)) {
        external override suspend fun loadAsyncText(): CharSequence
        external override fun attach(context: Context, position: Int)
    }

    class SubtitleItem : AsyncPickerItem(StringDecoder.decodeString(byteArrayOf(), 127)) {
        external override suspend fun loadAsyncText(): CharSequence
    }

    class TagItem : AsyncPickerItem(TextDecoder.decode(byteArrayOf(), 11)) {
        external override suspend fun loadAsyncText(): CharSequence
    }

    class RatingItem : AsyncPickerItem(TextDecoder.decode(byteArrayOf(), 49)) {
        external override suspend fun loadAsyncText(): CharSequence
    }

    class LabelItem : AsyncPickerItem(StringDecoder.decodeString(byteArrayOf(), 137)) {
        external override suspend fun loadAsyncText(): CharSequence
    }

    class FooterItem : AsyncPickerItem(TextDecoder.decode(byteArrayOf(), 126)) {
        external override suspend fun loadAsyncText(): CharSequence
    }

    class CountItem : AsyncPickerItem(TextDecoder.decode(byteArrayOf(), 105)) {
        object CountItemCallback : (Int) -> Unit {
            override fun invoke(value: Int) = onValueChanged(value)

            external fun onValueChanged(value: Int)
        }

        /**
         * CountItemMapper, CountItemFormatter and CountItemLabeler share the same
         * (AppConfig.AdEntry) -> CharSequence type but are distinct singletons, so a caller picks
         * the conversion by choosing the object.
         */
        object CountItemMapper : (AppConfig.AdEntry) -> CharSequence {
            external override operator fun invoke(entry: AppConfig.AdEntry): CharSequence
        }

        object CountItemFormatter : (AppConfig.AdEntry) -> CharSequence {
            external override operator fun invoke(entry: AppConfig.AdEntry): CharSequence
        }

        object CountItemLabeler : (AppConfig.AdEntry) -> CharSequence {
            external override operator fun invoke(entry: AppConfig.AdEntry): CharSequence
        }

        companion object {
            @JvmStatic
            fun formatLabel(id: Long, text: String, extra: Long?): String {
                // Passes all three arguments unchanged to buildLabel and returns its result; extra
                // may be null and is handed on as null.
                return buildLabel(id, text, extra)
            }

            /**
             * Private, so code outside CountItem and its companion reaches it only through
             * formatLabel.
             */
            @JvmStatic
            private external fun buildLabel(
                id: Long, text: String, extra: Long?
            ): String
        }

        external override suspend fun loadAsyncText(): CharSequence
        external override fun attach(context: Context, position: Int)

        /**
         * Unlike buildLabel, this takes no extra value and is an instance member, so it needs a
         * CountItem object.
         */
        private external fun resolveLabel(id: Long, text: String): String
    }

    class HintItem : AsyncPickerItem(StringDecoder.decodeString(byteArrayOf(), 78)) {
        external override suspend fun loadAsyncText(): CharSequence
    }

    class ItemListBase : AsyncPickerItem(StringDecoder.decodeString(byteArrayOf(), 107)) {
        external override suspend fun loadAsyncText(): CharSequence
    }

    class ValueItem : AsyncPickerItem(StringDecoder.decodeString(byteArrayOf(), 219)) {
        external override suspend fun loadAsyncText(): CharSequence
    }

    /**
     * Overrides the fragment lifecycle callback that receives the saved state, which is null when
     * there is no earlier instance.
     */
    external override fun onActivityCreated(savedInstanceState: Bundle?)

    /**
     * Declared to return the general ViewDataBinding, while the binding field is typed as
     * DetailBinding.
     */
    external override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    /**
     * Suspends, so it must be called from a coroutine; the caller receives a mutable ArrayList of
     * PickerItem.
     */
    external override suspend fun loadItems(): ArrayList<PickerItem>
}
