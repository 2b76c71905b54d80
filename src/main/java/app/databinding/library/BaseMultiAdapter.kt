/*
 * Picks each row's layout from the item's own kind: the kind becomes the view type, and the view
 * type is looked up in a map that subclasses fill.
 */
package app.databinding.library

import android.util.SparseIntArray
import app.databinding.library.adapter.base.BaseItemAdapter
import app.library.common.recycler.base.provider.ItemTypeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** A list adapter whose items name their kind; each kind is shown with the layout put for it in [layoutTypes]. */
abstract class BaseMultiAdapter : BaseItemAdapter<Any, BaseViewHolder>(0) {

    /**
     * Created on first access; subclasses put kind-to-layout pairs here.
     */
    val layoutTypes: Lazy<SparseIntArray> = lazy { SparseIntArray() }

    /**
     * Every item must implement ItemTypeProvider, or the cast fails.
     */
    override fun getItemViewType(position: Int): Int = (getItem(position) as ItemTypeProvider).getItemType()

    /**
     * SparseIntArray gives 0 for a kind with no entry, so every kind must be put before its first
     * item is shown.
     */
    override fun getItemLayoutId(viewType: Int): Int = layoutTypes.value.get(viewType)
}
