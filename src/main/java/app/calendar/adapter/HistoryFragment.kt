/*
 * Shows the plan history as a list. Each change to the stored plans goes through
 * SortedScheduleObserver and DayScheduleSorter into HistoryViewModel. Its historyItems then fill
 * DetailAdapter and toggle an empty-state view. The view model is built as HistoryViewModel but
 * typed as BaseViewModel, so bindData casts it whenever it needs history members.
 */
package app.calendar.adapter

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.layout3.history.HistoryBinding
import app.history.ui.adapter.DetailAdapter
import app.plan.dao.PlanDaoHolder
import app.reminder.ui.viewmodel.DayScheduleSorter
import app.reminder.ui.viewmodel.HistoryViewModel
import app.reminder.ui.viewmodel.SortedScheduleObserver
import app.ui.base.BaseFragment
import app.ui.bridge.prefetch
import app.ui.bridge.setClickListener
import app.ui.viewmodel.BaseViewModel
import com.guard.text.codec.StringDecoder
import com.lemondate.android.R

class HistoryFragment : BaseFragment<HistoryBinding, BaseViewModel>(R.layout.c7b) {

    /**
     * The casts in bindData depend on this returning a HistoryViewModel scoped to this fragment.
     */
    override fun getViewModel(): BaseViewModel =
        ViewModelProvider(this).get(HistoryViewModel::class.java)

    /**
     * This is made once per fragment on first use, so a recreated view reattaches the same
     * adapter.
     */
    private val adapter: DetailAdapter by lazy { DetailAdapter() }

    override fun setupViews() {
    }

    override fun bindData() {
        // Push every change of the stored plans into the view model
        PlanDaoHolder.getPlanDao().getAllPlans()
            .observe(viewLifecycleOwner, SortedScheduleObserver(DayScheduleSorter(viewModel as HistoryViewModel)))
        val historyBinding = binding
        historyBinding.run {
            O000.layoutManager = LinearLayoutManager(context)
            O000.adapter = adapter
            ooOo0oo0.setClickListener {
                requireActivity().prefetch(StringDecoder.decode(byteArrayOf(), 34))
            }
        }

        (viewModel as HistoryViewModel).historyItems.observe(viewLifecycleOwner, FunctionObserver {
            // The cast is unchecked, so a value that is not a List throws ClassCastException here.
            val list = it as List<Any?>
            val data = list.isNotEmpty()
            // An empty list, for example 0 plans, shows the placeholder view; any item hides it.
            historyBinding.oo0ooOoo.visibility = if (!data) View.VISIBLE else View.GONE
            adapter.setList(list)
        })

        // Row clicks are routed through CalendarDayClickListener, which receives this fragment.
        adapter.setOnItemClickListener(CalendarDayClickListener(this))
    }

}
