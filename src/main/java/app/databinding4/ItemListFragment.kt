/*
 * Dialog fragment bound to TwoTextBinding and inflated from layout R.layout.goz.
 */
package app.databinding4

import app.databinding.layout4.TwoTextBinding
import app.ui.base.BaseDialogFragment

import com.lemondate.android.R

class ItemListFragment : BaseDialogFragment<TwoTextBinding>(R.layout.goz){

    override fun setupViews() {
        TODO()
    }

}
