/*
 * Flips the tapped item's enabled flag in place and redraws just that row; each item in the
 * adapter must be a PlanRepeat or the cast throws.
 */
package app.reminder.ui.selection

import android.view.View
import app.databinding.library.adapter.base.BaseItemAdapter
import app.databinding.library.callback.ItemClickListener
import app.plan.entity.PlanRepeat

object ItemCheckToggler : ItemClickListener {
    override fun onItemClick(
        adapter: BaseItemAdapter<*, *>,
        view: View,
        position: Int
    ) {
        val item = adapter.data[position] as PlanRepeat
        item.enabled = !item.enabled
        adapter.notifyItemChanged(position)
    }
}
