/*
 * Binds each PlanRepeat to a badge cell whose label shows 周 followed by its rule. The enabled flag
 * picks both the background drawable and the text colour: white when enabled, otherwise a colour
 * parsed from a decoded string.
 */
package app.history.ui.adapter

import android.graphics.Color
import app.databinding.layout3.history.DetailBinding
import app.databinding.library.adapter.base.BaseItemAdapter
import app.plan.entity.PlanRepeat
import com.guard.text.codec.StringDecoder
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lemondate.android.R

class BadgeAdapter : BaseItemAdapter<Any, BaseViewHolder>(R.layout.bta) {

    /**
     * A non-PlanRepeat item throws ClassCastException, and a null binding leaves the cell unbound.
     */
    override fun convert(holder: BaseViewHolder, item: Any?) {
        val dataBinding = (holder as BaseDataBindingHolder<*>).dataBinding as DetailBinding?
        val data = item as PlanRepeat
        dataBinding?.run {
            // For example, rule 3 renders as "周3".
            ooOo0oo0.text = "周${data.rule}"
            oo0ooOoo.setBackgroundResource(if (data.enabled) R.drawable.t0c else R.drawable.ang)
            ooOo0oo0.setTextColor(if (data.enabled) Color.WHITE else Color.parseColor(StringDecoder.decode(byteArrayOf(), 165)))
        }
    }
}
