/*
 * A screen fragment that shows two RecyclerViews, one of ListItem rows and one of HeaderItem rows,
 * both filled from the items and headers of a lazily built FallbackHandler. createBinding stores
 * the ApiCache binding, and onActivityCreated then runs setupViews. setupViews wires the back and
 * refresh buttons and launches a coroutine on lifecycleScope that fills both lists. Each fill,
 * including each refresh tap, replaces the adapters with new ones built on the current lists.
 */
package app.ui.list2

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import app.ui.dialog3.AbstractViewFragment
import app.library.core.base.common.adapter.BaseAdapter
import app.library.core.base.common.adapter.BindingViewHolder
import app.ui.main.R
import app.ui.main.databinding.AdLoadCallback
import app.ui.main.databinding.ApiCache
import app.ui.main.databinding.ImageLoadListener
import kotlinx.coroutines.launch

class ListFragment : AbstractViewFragment() {
    private var listBinding: ApiCache? = null
    private val listData: FallbackHandler by lazy {
        FallbackHandler()
    }

    companion object {
        @JvmStatic
        fun newInstance(): ListFragment {
            return ListFragment()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_list
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupViews()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding? {
        val binding = ApiCache.inflate(inflater, container, false)
        this.listBinding = binding
        binding.lifecycleOwner = this
        return binding
    }

    private fun setupViews() {
        val binding = listBinding ?: return
        binding.btnBack.setOnClickListener { requireActivity().onBackPressed() }
        // A refresh tap runs loadItems directly, outside the coroutine.
        binding.btnRefresh.setOnClickListener { loadItems() }

        // Fill the lists once the view is still bound
        lifecycleScope.launch {
            // Checks the stored binding when the coroutine body runs; loadItems repeats the same
            // check.
            if (listBinding != null) {
                loadItems()
            }
        }
    }

    private fun loadItems() {
        val binding = listBinding ?: return
        // requireContext throws if the fragment is detached; it is only reached after a binding
        // was found.
        val context = requireContext()
        // New adapters are made on every call rather than updating existing ones, so each call
        // rebuilds both lists from the current items and headers. A null list is passed to
        // BaseAdapter as is.
        binding.rvItems.adapter = ListItemAdapter(context, listData.items)
        binding.rvHeaders.adapter = HeaderAdapter(context, listData.headers)
    }


    /**
     * Adapter for rvItems; each row inflates ImageLoadListener against the parent without
     * attaching it, leaving that to the RecyclerView.
     */
    class ListItemAdapter(context: Context, list: List<ListItem>?) :
        BaseAdapter<ListItemViewHolder, ListItem>(context, list) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListItemViewHolder {
            return ListItemViewHolder(ImageLoadListener.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun onBindViewHolder(holder: ListItemViewHolder, position: Int) {
            holder.bind(getItem(position) as ListItem, position)
        }
    }

    class ListItemViewHolder(binding: ImageLoadListener) : BindingViewHolder<ListItem, ImageLoadListener>(binding) {
        override fun bind(item: ListItem, position: Int) {
        }
    }

    /**
     * Adapter for rvHeaders, built like ListItemAdapter but inflating AdLoadCallback rows for
     * HeaderItem elements.
     */
    class HeaderAdapter(context: Context, list: List<HeaderItem>?) :
        BaseAdapter<HeaderViewHolder, HeaderItem>(context, list) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HeaderViewHolder {
            return HeaderViewHolder(AdLoadCallback.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun onBindViewHolder(holder: HeaderViewHolder, position: Int) {
            holder.bind(getItem(position) as HeaderItem, position)
        }
    }

    /**
     * Holder for header rows, wrapping the AdLoadCallback binding through BindingViewHolder.
     */
    class HeaderViewHolder(binding: AdLoadCallback) : BindingViewHolder<HeaderItem, AdLoadCallback>(binding) {
        override fun bind(item: HeaderItem, position: Int) {
        }
    }

}
