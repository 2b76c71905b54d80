/*
 * Abstract base for data-bound dialog fragments that act as their own AdContent: each dialog
 * reports itself as the adapter item, stays closeable and centred, and shows full-width over a
 * transparent window background.
 */
package app.binding.span

import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import app.binding.model.AdContent
import app.feature.misc.MiscFeature
import app.ui.base.BaseDialogFragment

abstract class BindingDialog<T : ViewDataBinding>(@LayoutRes contentId :Int) : BaseDialogFragment<T>(contentId), AdContent, MiscFeature {

    /**
     * Built on first access only, so the holder reads adapterItem when the dialog is first asked
     * for it.
     */
    val sourceHolder by lazy { SourceHolder(this) }

    override val adapterItem: BaseDialogFragment<*>
        get() = this

    override val isCloseable: Boolean get() = true

    override val dialogGravity: Int get() = Gravity.CENTER

    override fun configureWindow(window: Window) {
        val params = window.attributes
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.gravity = Gravity.CENTER
        // Reassigning the attributes is what applies the changed width and gravity to the window.
        window.attributes = params
        window.setBackgroundDrawable(ContextCompat.getDrawable(requireContext(), android.R.color.transparent))
    }
}
