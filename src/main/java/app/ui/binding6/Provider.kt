/*
 * Function-typed click callback bound to a ListFragment; invoking it performs no action.
 */
package app.ui.binding6

import android.view.View

class Provider(private val listFragment: ListFragment): (View) -> Unit {
    override fun invoke(v: View) {
    }
}
