/*
 * Declares a web dialog fragment registered with ARouter under the path /open/dialog/web. It
 * exposes title, url and body as public fields that start as empty strings. Layout, theme, window
 * size and background, binding creation, activity-created setup and dismissal are native methods
 * registered by the companion's init block. newInstance returns a new instance.
 */
package app.dialog.web

import android.graphics.drawable.Drawable
import android.content.DialogInterface
import android.os.Bundle
import android.support.util.NativeRegistry
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.ui.click2.LayoutDialogWebBinding
import app.ui.dialog3.AbstractViewFragment
import com.stringguard.runtime.codec.StringDecoder
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/open/dialog/web")
open class WebDialogFragment : AbstractViewFragment() {

    /**
     * Private and starts null; createBinding returns the wider ViewDataBinding type.
     */
    private var binding: LayoutDialogWebBinding? = null

    @JvmField
    var title: String = ""

    @JvmField
    var url: String = ""

    @JvmField
    var body: String = ""

    override val layoutRes: Int
        external get

    override external fun getTheme(): Int

    override val windowWidth: Int
        external get

    override val windowHeight: Int
        external get

    override external fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewDataBinding

    companion object {
        // Registers the native implementations of this class
        init {
            NativeRegistry.classes3Init0(640)
        }

        @JvmStatic
        external fun newInstance(): WebDialogFragment

        @JvmField
        val tag: String = StringDecoder.decode(byteArrayOf(), 84)

        // Click handler for the dialog's views
        @JvmStatic
        private external fun onViewClick(fragment: WebDialogFragment, view: View)
    }

    override val windowBackground: Drawable?
        external get

    /**
     * Runs after onViewCreated in the fragment lifecycle, once the host activity has been created.
     */
    override external fun onActivityCreated(savedInstanceState: Bundle?)

    override external fun onDismiss(dialog: DialogInterface)

    /**
     * Only calls through to the superclass.
     */
    override fun onDestroyView() {
        super.onDestroyView()

    }
}
