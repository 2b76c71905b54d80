/*
 * Any click finishes the hosting activity; requireActivity throws if the fragment is detached at
 * that moment.
 */
package app.databinding2

import android.view.View
import androidx.fragment.app.Fragment

/** Closes the page that holds [fragment]. */
class FinishOnClickListener(private val fragment: Fragment) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.requireActivity().finish()
    }
}
