/*
 * Shows every plan from the plan DAO in a list and opens a detail flow on tap. Plan updates arrive
 * through LiveData, are sorted with ReminderOrderComparator and are handed to the adapter. Both
 * item taps and the add layout go through openDetail. openDetail stores a PlanRef in the shared
 * HandlerCache singleton and then calls prefetch on the host activity.
 */
package app.list

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.core.text.TextDecoder
import app.history.ui.adapter.SummaryAdapter
import app.plan.dao.PlanDaoHolder
import app.plan.entity.PlanRef
import app.reminder.ui.viewmodel.ReminderOrderComparator
import app.reminder.ui.viewmodel.ReminderViewModel
import app.storage.cache.HandlerCache
import app.ui.base.BaseFragment
import app.ui.binding.FallbackHandler
import app.ui.bridge.onClick
import app.ui.bridge.prefetch
import app.ui.viewmodel.BaseViewModel
import com.app.text.codec.StringDecoder
import com.lemondate.android.R

/**
 * 列表 Fragment
 *
 * 展示全部计划
 */
class ItemListFragment : BaseFragment<FallbackHandler, BaseViewModel>(R.layout.ijv) {

    /**
     * Adapter 属性委托
     */
    val adapter: SummaryAdapter by lazy { SummaryAdapter() }

    /**
     * The ReminderViewModel is scoped to this fragment and exposed through the BaseViewModel type.
     */
    override fun getViewModel(): BaseViewModel =
        ViewModelProvider(this).get(ReminderViewModel::class.java)

    override fun setupViews() {
        binding.app.setTitle(getString(R.string.v4p))
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
    }

    override fun setupListeners() {
        binding.app.setOnBackClick {
            requireActivity().finish()
        }

        // Only planRef is used; the title, content, offset and progress arguments are ignored.
        adapter.setItemListener { planRef, title, content, offset, progress ->
            openDetail(planRef)
        }

        binding.addItemLayout.onClick {
            // PlanRef(0) is passed in place of an existing item's reference.
            openDetail(PlanRef(0))
        }
    }

    fun openDetail(planRef: PlanRef) {
        // 懒加载缓存单例
        if (HandlerCache.instance == null) {
            HandlerCache.instance = HandlerCache()
        }
        val cache = HandlerCache.instance!!
        // The key comes from StringDecoder, so the detail flow must read it with the same decoded
        // key.
        cache.put(StringDecoder.decodeString(byteArrayOf(), 91), planRef)
        prefetch(requireActivity(), TextDecoder.decode(byteArrayOf(), 78))
    }

    override fun bindData() {
        // Observing with viewLifecycleOwner ties updates to the view's lifetime rather than the
        // fragment's.
        PlanDaoHolder.getPlanDao().getAllPlans().observe(
            viewLifecycleOwner,
            FunctionObserver { items ->
                val hasData = items.isNotEmpty()
                // An empty list shows emptyView and still passes an empty list to the adapter.
                binding.emptyView.visibility = if (hasData) View.GONE else View.VISIBLE
                adapter.setItems(items.sortedWith(ReminderOrderComparator))
            }
        )
    }
}
