/*
 * Declares a list fragment laid out like ShopFragment: layout id, binding creation and lifecycle
 * callbacks are external, and two companion static entry points forward item and header clicks to
 * private externals. Two nested holder and adapter pairs render two row types: ShopItemAdapter
 * creates ShopItemHolder views over a ShopItem list, and ListItemAdapter creates ListItemHolder
 * views over ListItem rows. Each adapter hands its context and list straight to BaseAdapter, and
 * each holder binds one item at a given position. Because the view model is scoped to this
 * fragment, it is a separate ShopViewModel instance from the one ShopFragment gets.
 */
package app.ui.list2

import android.content.Context
import android.os.Bundle
import android.support.util.I6573
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProviders
import app.ui.dialog3.AbstractViewFragment
import app.library.core.base.common.adapter.BaseAdapter
import app.library.core.base.common.adapter.BindingViewHolder
import app.ui.main.databinding.AdLoadCallback
import app.ui.main.databinding.ImageLoadListener
import app.ui.main.databinding.ShopListBinding

class ShopListFragment : AbstractViewFragment() {

    companion object {
        init {
            // registers the native methods of this class and of its companion
            I6573.classes3Init0(1101)
            I6573.classes3Init0(1573)
        }

        @JvmStatic
        external fun oO0Ooo(): ShopListFragment

        /**
         * Public static entry for item taps, forwarding the fragment and the tapped view, which
         * may be null.
         */
        @JvmStatic
        fun onItemClick(fragment: ShopListFragment, view: View?) {
            o0O00o0o(fragment, view)
        }

        @JvmStatic
        fun onHeaderClick(fragment: ShopListFragment, view: View?) {
            o0O0OoO(fragment, view)
        }

        @JvmStatic
        private external fun o0O00o0o(fragment: ShopListFragment, view: View?)

        @JvmStatic
        private external fun o0O0OoO(fragment: ShopListFragment, view: View?)
    }

    /**
     * Holds the ShopListBinding; starts as null and is not assigned by Kotlin code in this class.
     */
    private var adapter: ShopListBinding? = null
    /**
     * Created lazily on first read; reading it before the fragment is attached throws.
     */
    private val shopModel by lazy { ViewModelProviders.of(this).get(ShopViewModel::class.java) }

    external override fun getLayoutId(): Int

    external override fun onCreate(savedInstanceState: Bundle?)

    external override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding?

    external override fun onActivityCreated(savedInstanceState: Bundle?)

    private external fun o00O0Oo0()

    private external fun ooO0oO()

    /**
     * The generic arguments tie this holder to ShopItem data and the AdLoadCallback binding, so
     * only ShopItemAdapter can use it.
     */
    class ShopItemHolder(binding: AdLoadCallback) : BindingViewHolder<ShopItem, AdLoadCallback>(binding) {
        companion object {
            init {
                I6573.classes3Init0(897)
            }
        }

        external override fun bind(item: ShopItem, position: Int)
    }

    /**
     * Whatever viewType arrives, onCreateViewHolder's return type allows only ShopItemHolder, so
     * this adapter shows a single row layout.
     */
    class ShopItemAdapter(context: Context, list: List<ShopItem>) : BaseAdapter<ShopItemHolder, ShopItem>(context, list) {
        companion object {
            init {
                I6573.classes3Init0(2124)
            }
        }

        external override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShopItemHolder

        external override fun onBindViewHolder(holder: ShopItemHolder, position: Int)
    }

    /**
     * Binds one ListItem through the ImageLoadListener binding; pairs only with ListItemAdapter.
     */
    class ListItemHolder(binding: ImageLoadListener) : BindingViewHolder<ListItem, ImageLoadListener>(binding) {
        companion object {
            init {
                I6573.classes3Init0(412)
            }
        }

        external override fun bind(item: ListItem, position: Int)
    }

    /**
     * Same shape as ShopItemAdapter but over ListItem rows, again with one holder type for every
     * viewType.
     */
    class ListItemAdapter(context: Context, list: List<ListItem>) : BaseAdapter<ListItemHolder, ListItem>(context, list) {
        companion object {
            init {
                I6573.classes3Init0(2163)
            }
        }

        external override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListItemHolder

        external override fun onBindViewHolder(holder: ListItemHolder, position: Int)
    }
}
