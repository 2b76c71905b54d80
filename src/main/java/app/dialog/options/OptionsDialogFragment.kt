/*
 * Implements a dialog fragment on AbstractViewFragment whose theme, window size and background,
 * dialog creation, view setup and dismissal are native methods registered in the companion's init
 * block. A caller builds one with fromOptions, passing Options and a callback for
 * TaggedValue<DownloadTask2>. Or it uses fromUrl, passing a URL, a cancelable flag that defaults
 * to true and a callback for LoadMode. ResultCallback wraps a LoadMode consumer so it fits where a
 * TaggedValue<DownloadTask2> consumer is expected.
 */
package app.dialog.options

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.support.util.NativeRegistry
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.callback.Consumer2
import app.download.model.DownloadTask2
import app.download.model.LoadMode
import app.ui.click2.DialogViewModel
import app.ui.dialog3.AbstractViewFragment
import ui.overlay.model.TaggedValue
import com.stringguard.runtime.codec.StringDecoder

class OptionsDialogFragment : AbstractViewFragment() {

    /**
     * Typed as a consumer of TaggedValue<DownloadTask2> but holding only a Consumer2<LoadMode>, so
     * its native accept decides what reaches the inner callback.
     */
    class ResultCallback(private val callback: Consumer2<LoadMode>) :
        Consumer2<TaggedValue<DownloadTask2>> {
        override external fun accept(value: TaggedValue<DownloadTask2>)

        private companion object {
            // Registers the native implementations of this class
            init {
                NativeRegistry.classes3Init0(1660)
            }
        }
    }

    /**
     * Starts null and is private, so only members of this class can set it.
     */
    private var options: Options? = null

    private var resultHolder: Consumer2<TaggedValue<DownloadTask2>>? = null

    override val layoutRes: Int
        external get

    override external fun getTheme(): Int

    override external fun onCreateDialog(savedInstanceState: Bundle?): Dialog

    /**
     * equals, hashCode and copy cover only the four constructor properties. dismissed, title and
     * message live in the body, so two instances differing only in them compare equal, and copy
     * resets them to false and null.
     */
    data class Options(
        val url: String,
        val cancelable: Boolean,
        val fullscreen: Boolean,
        val transparent: Boolean
    ) {

        /**
         * Mutable and starts false; other code can read or change it on the same Options instance.
         */
        var dismissed = false
        var title: String? = null
        var message: String? = null

    }

    override external fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    )

    /**
     * Starts null and is private, so only this class's members assign it.
     */
    private var viewModel: DialogViewModel? = null

    private external fun initOptions()

    private external fun loadUrl(text: String)

    override external fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding

    override val windowWidth: Int
        external get

    override external fun onDismiss(dialog: DialogInterface)

    override val windowHeight: Int
        external get

    override val windowBackground: Drawable?
        external get

    /**
     * Only calls through to the superclass.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        // Registers the native implementations of this class
        init {
            NativeRegistry.classes3Init0(1253)
        }

        @JvmField
        val tag: String = StringDecoder.decode(byteArrayOf(), 167)

        @JvmStatic
        external fun fromOptions(
            options: Options,
            callback: Consumer2<TaggedValue<DownloadTask2>>
        ): OptionsDialogFragment

        @JvmStatic
        external fun fromUrl(
            url: String,
            cancelable: Boolean = true,
            callback: Consumer2<LoadMode>
        ): OptionsDialogFragment

        // Forwards a tagged result to the dialog
        @JvmStatic
        private external fun forwardResult(
            fragment: OptionsDialogFragment,
            value: TaggedValue<DownloadTask2>
        )

        // Click handler for the dialog's views
        @JvmStatic
        private external fun attachView(fragment: OptionsDialogFragment, view: View)

        // Forwards a download task to the dialog
        @JvmStatic
        private external fun forwardListener(
            fragment: OptionsDialogFragment,
            task: DownloadTask2
        )
    }



}
