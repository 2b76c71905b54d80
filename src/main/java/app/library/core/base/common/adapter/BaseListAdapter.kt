/*
 * Abstract ListAdapter base that keeps a LayoutInflater built from the given Context and diffs
 * submitted lists with a caller's item callback, an AsyncDifferConfig, or its own DiffCallback.
 * The inflater accessors and both DiffCallback comparisons are external, bound natively when the
 * matching companion initializer runs.
 */
package app.library.core.base.common.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.support.util.I6573
import android.view.LayoutInflater
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

abstract class BaseListAdapter<T : Any, VH : RecyclerView.ViewHolder> : ListAdapter<T, VH> {

    private var inflater: LayoutInflater

    constructor(context: Context, diffCallback: DiffUtil.ItemCallback<T>) : super(diffCallback) {
        inflater = LayoutInflater.from(context)
    }

    constructor(context: Context, config: AsyncDifferConfig<T>) : super(config) {
        inflater = LayoutInflater.from(context)
    }

    /**
     * With no callback given, this falls back to a fresh DiffCallback, whose item and content
     * checks are native.
     */
    constructor(context: Context) : this(context, DiffCallback<T>())

    external fun oO0Ooo(): LayoutInflater

    external fun oo0ooOoo(inflater: LayoutInflater)

    external fun ooOo0oo0(): Boolean

    class DiffCallback<T : Any> : DiffUtil.ItemCallback<T>() {
        external override fun areItemsTheSame(oldItem: T, newItem: T): Boolean

        @SuppressLint("DiffUtilEquals")
        external override fun areContentsTheSame(oldItem: T, newItem: T): Boolean

        /**
         * Registers with its own index, apart from the outer class, because a nested class
         * initializes separately.
         */
        companion object {
            init {
                // Registers the native methods of this class
                I6573.classes2Init0(55)
            }
        }
    }

    companion object {
        init {
            // Registers the native methods of this class
            I6573.classes2Init0(351)
        }
    }
}
