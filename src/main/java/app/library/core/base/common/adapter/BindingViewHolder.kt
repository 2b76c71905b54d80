/*
 * Abstract RecyclerView view holder over a data binding whose root view becomes the item view;
 * subclasses implement bind with the item and its position, while the binding and context getters
 * are native.
 */
package app.library.core.base.common.adapter

import android.content.Context
import android.support.util.I6573
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class BindingViewHolder<T, B : ViewDataBinding>(
    private val binding: B
) : RecyclerView.ViewHolder(binding.root) {

    external fun getBinding(): ViewDataBinding

    abstract fun bind(item: T, position: Int)

    open external fun getContext(): Context

    companion object {
        init {
            // Registers the native methods of this class
            I6573.classes2Init0(205)
        }
    }
}
