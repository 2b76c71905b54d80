/*
 * Fragment on layout R.layout.z_y that keeps a mutable list of ItemEntry values beside a lazily
 * built ListItemAdapter.
 */
package app.databinding4

import app.ui.common.base.BaseFragment
import app.ui.viewmodel.BaseViewModel

import com.lemondate.android.R

import kotlin.Lazy

class ItemsFragment : BaseFragment(R.layout.z_y) {

    @JvmField
    val itemsLazy: Lazy<ListItemAdapter> = lazy { ListItemAdapter() }
    /**
     * Starts empty.
     */
    @JvmField
    val items = ArrayList<ItemEntry>()
    val itemsHolder: ListItemAdapter get() = TODO()

    override fun setupViews() {
        TODO()
    }

    override fun loadData() {
    }

    override fun getViewModel(): BaseViewModel? = TODO()

    companion object {

        const val ITEM_TYPE = 0
    }
}
