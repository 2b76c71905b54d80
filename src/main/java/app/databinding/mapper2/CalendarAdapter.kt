/*
 * Binds a mixed list of ItemData rows to two layouts, sending viewType 0 to the day-header branch
 * and any other viewType to the entry-row branch.
 */
package app.databinding.mapper2

import android.view.View
import app.databinding.library.BaseMultiAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lemondate.android.R
import app.util.strings.StringHolder

class CalendarAdapter : BaseMultiAdapter() {
    init {
        // Keys are view types: 0 maps to the header layout and 1 to the entry layout.
        layoutTypes.value.put(0, R.layout.dof)
        layoutTypes.value.put(1, R.layout.lb_)
    }

    override fun convert(holder: BaseViewHolder, item: Any) {
        with(item as ItemData) {
            // Type 0 is a day header, anything else an entry row.
            when (viewType) {
                0 -> holder.run {
                    setText(R.id.l84, footer)

                    // View oua is shown on every header row except the one at adapter position 0.
                    getView<View>(R.id.oua).visibility = if (adapterPosition != 0) View.VISIBLE else View.GONE
                }

                else -> holder.run {
                    setText(R.id.rt0, title)
                    setImageResource(R.id.b1d, iconIndex)
                    setText(R.id.sbn, StringHolder.toDisplay(subtitle))
                    setText(R.id.ghl, "$detail")

                    // View e6x is hidden only on the last row of the list and shown on every other
                    // entry row.
                    getView<View>(R.id.e6x).visibility =  if (adapterPosition != data.size - 1) View.VISIBLE else View.GONE
                }
            }
        }
    }
}
