/*
 * Function-typed click callback bound to a MenuFragment; invoking it performs no action.
 */
package app.ui.adapter

import android.view.View

class MenuClickHandler(private val menuFragment: MenuFragment): (View) -> Unit {
    override fun invoke(view: View) {
    }
}
