/*
 * Function-typed click callback bound to a GridFragment; invoking it performs no action.
 */
package app.ui.adapter

import android.view.View

class GridClickHandler(private val gridFragment: GridFragment):(View) -> Unit {
    override fun invoke(view: View) {
    }
}
