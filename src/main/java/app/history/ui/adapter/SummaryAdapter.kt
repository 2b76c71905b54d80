package app.history.ui.adapter

import app.databinding.layout3.history.SummaryBinding
import app.databinding.library.adapter.base.BaseItemAdapter
import app.plan.entity.PlanRef
import app.plan.ui.PlanTextUtils
import calendar.plan.relation.PlanWithRepeats
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lemondate.android.R

class SummaryAdapter : BaseItemAdapter<Any, BaseViewHolder>(R.layout.wmo) {

    init {
        addChildClickIds(R.id.crh, R.id.v14)
    }

    override fun convert(holder: BaseViewHolder, item: Any?) {
        val dataBinding = (holder as BaseDataBindingHolder<*>).dataBinding as SummaryBinding?
        val data = item as PlanWithRepeats
        dataBinding?.run {
            O000.text = data.plan.title.toString()
            oo0ooOoo.text = PlanTextUtils.formatMinutes(data.plan.time).toString()
            ooOo0oo0.text = data.plan.description
        }
    }

    /**
     * Hands a clicked plan, with its title, description, time and state, to [listener]. Its PlanRef's
     * index counts from 1: the editor takes index 0 for a new plan (ItemListFragment's add button).
     */
    fun setItemListener(listener: (PlanRef, String, String, Long, Boolean) -> Unit) =
        setOnItemClickListener { _, _, position ->
            val data = getItem(position) as PlanWithRepeats
            listener(PlanRef(position + 1, data), data.plan.title, data.plan.description, data.plan.time, data.plan.completed)
        }
}
