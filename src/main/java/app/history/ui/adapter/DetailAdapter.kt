/*
 * Fills each history row from a PlanWithRepeats. The row shows the title, the time formatted by
 * PlanTextUtils.formatMinutes, and a status label whose text and background both follow
 * plan.completed. HistoryFragment supplies the rows through setList.
 */
package app.history.ui.adapter

import app.databinding.layout3.history.ItemBinding
import app.databinding.library.adapter.base.BaseItemAdapter
import app.plan.ui.PlanTextUtils
import calendar.plan.relation.PlanWithRepeats
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lemondate.android.R

class DetailAdapter : BaseItemAdapter<Any, BaseViewHolder>(R.layout.sp8) {

    override fun convert(holder: BaseViewHolder, item: Any?) {
        // The holder must be a data-binding holder. If the binding is null, the row is skipped.
        val dataBinding = (holder as BaseDataBindingHolder<*>).dataBinding as ItemBinding?
        val data = item as PlanWithRepeats
        dataBinding?.run {
            // The view's own context is used so that getString resolves against the row's
            // resources.
            val context = ooOo0oo0.context
            val plan = data.plan
            O000.text = plan.title
            oo0ooOoo.text = PlanTextUtils.formatMinutes(plan.time).toString()
            ooOo0oo0.run {
                // When completed is true, the row pairs string p2i with drawable wgh. When it is
                // false, it pairs f8b with t0c.
                text = if (plan.completed) {
                    context.getString(R.string.p2i)
                } else {
                    context.getString(R.string.f8b)
                }
                setBackgroundResource(if (plan.completed) R.drawable.wgh else R.drawable.t0c)
            }
        }
    }
}
