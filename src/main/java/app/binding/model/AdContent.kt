/*
 * Implementers supply the dialog fragment and its settings; configureWindow receives the window so
 * they can set its look directly.
 */
package app.binding.model

import android.view.Window
import app.ui.base.BaseDialogFragment

/** A dialog that shows an ad: the dialog itself, whether it may be closed, its gravity and its window's look. */
interface AdContent {
    val adapterItem: BaseDialogFragment<*>

    val isCloseable: Boolean

    val dialogGravity: Int

    fun configureWindow(window: Window)
}
