/*
 * Builds its view from the root of createBinding when that returns a binding. Otherwise it
 * inflates layoutRes when that is nonzero, and else it returns no view. When shown as a dialog,
 * every onStart sizes the window and, if a background is given, sets it. Subclasses choose the
 * layout by overriding either getLayoutId or layoutRes.
 */
package app.ui.dialog3

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.databinding.ViewDataBinding

/**
 * A fragment whose view comes from its binding (or else from its layout), shown in a container or as
 * a dialog whose window takes [windowWidth], [windowHeight] and [windowBackground].
 */
abstract class AbstractViewFragment : AppCompatDialogFragment() {

    /**
     * 0 means no layout, so onCreateView inflates nothing unless layoutRes is overridden.
     */
    open fun getLayoutId(): Int = 0

    open val layoutRes: Int
        get() = getLayoutId()

    open val windowWidth: Int
        get() = ViewGroup.LayoutParams.MATCH_PARENT

    open val windowHeight: Int
        get() = ViewGroup.LayoutParams.WRAP_CONTENT

    open val windowBackground: Drawable?
        get() = null

    /**
     * Returning null makes onCreateView fall back to layoutRes.
     */
    abstract fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewDataBinding?

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        createBinding(inflater, container)?.root
            ?: layoutRes.takeIf { it != 0 }?.let { inflater.inflate(it, container, false) }

    override fun onStart() {
        super.onStart()
        // Only a fragment shown as a dialog has a dialog and window. When it is embedded in a
        // container, this step is skipped.
        dialog?.window?.let { window ->
            window.setLayout(windowWidth, windowHeight)
            // A null background leaves the dialog theme's own background in place.
            windowBackground?.let { window.setBackgroundDrawable(it) }
        }
    }
}
