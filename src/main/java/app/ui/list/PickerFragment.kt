/*
 * Loads a list of picker items for a fragment and starts each item's own loading once the activity
 * is created. Subclasses supply the recycler view and the item list. Each item holds a title,
 * subtitle, tag, index and an update callback. An async item type fetches its title on the IO
 * dispatcher and then refreshes. Nested adapter and view holder types pair items with
 * FlowTextBinding rows.
 */
package app.ui.list

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.library.core.base.common.adapter.BaseAdapter
import app.library.core.base.common.adapter.BindingViewHolder
import app.databinding.FlowTextBinding
import app.ui.dialog3.AbstractViewFragment
import io.reactivex.rxjava3.functions.Consumer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class PickerFragment : AbstractViewFragment() {

    abstract fun getRecyclerView(): RecyclerView?

    abstract suspend fun loadItems(): ArrayList<PickerItem>

    fun insertBefore(item: PickerItem, items: List<PickerItem>) {

    }

    fun insertAfter(items: List<PickerItem>, item: PickerItem) {

    }

    lateinit var adapter: BaseAdapter<PickerViewHolder, PickerItem>

    // Handed to every loaded item as its update callback
    private val itemConsumer = Consumer<PickerItem> { }

    override fun getLayoutId(): Int {
        return 0
    }

    fun itemCount(): Int {
        return 0
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs in lifecycleScope, so loading is cancelled when the fragment's lifecycle is
        // destroyed; the list is fetched once, before any item starts loading.
        lifecycleScope.launch {
            val items = loadItems()
            items.forEach { item ->
                item.consumer = itemConsumer
                // Each load is a separate child coroutine, so a slow item does not delay the start
                // of the next, and the outer job completes only after all children finish.
                launch { item.load() }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    abstract class PickerItem(var title: CharSequence) {
        val context: Context get() = null!!

        var subtitle: CharSequence = ""
        var consumer: Consumer<PickerItem>? = null
        var tag: String = ""
        /**
         * Stays -1 until a position is assigned.
         */
        var index: Int = -1

        open fun attach(context: Context, index: Int) {}

        fun refresh() {}

        abstract suspend fun load()
    }

    abstract class AsyncPickerItem(title: CharSequence) : PickerItem(title) {
        override suspend fun load() {
            // Only loadAsyncText runs on IO; execution returns to the calling dispatcher before
            // title is assigned and refresh is called.
            title = withContext(Dispatchers.IO) {
                loadAsyncText()
            }
            refresh()
        }

        abstract suspend fun loadAsyncText(): CharSequence
    }

    class PickerAdapter(applicationContext: Context, items: List<PickerItem>?) :
        BaseAdapter<PickerViewHolder, PickerItem>(applicationContext, items) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PickerViewHolder {
            return null!!
        }

        override fun onBindViewHolder(holder: PickerViewHolder, position: Int) {}
    }

    class PickerViewHolder(binding: FlowTextBinding) :
        BindingViewHolder<PickerItem, FlowTextBinding>(binding), View.OnClickListener {

        override fun onClick(v: View?) {}

        override fun bind(item: PickerItem, position: Int) {}
    }
}
