/*
 * Binds each DatedItem into a LinearRowBinding row: an icon looked up from the item's name, its
 * offset as the main text, and a secondary label that is either a fixed string for the highlighted
 * position or the formatted date with a decoded suffix.
 */
package app.databinding.mapper2

import app.almanac.strings.AlmanacStrings
import app.almanac.strings.DrawableResourceMap
import app.databinding.library.adapter.base.BaseItemAdapter
import app.ui.binding.layouts.LinearRowBinding
import com.strings.codec.runtime.StringDecoder
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lemondate.android.R
import weather.model.DatedItem

class ItemAdapter : BaseItemAdapter<Any, BaseViewHolder>(R.layout.a54) {

    // Position whose secondary label shows R.string.yyp instead of the formatted date
    var highlightedPosition = 0

    override fun convert(holder: BaseViewHolder, item: Any) {
        // Both casts throw if the adapter gets another holder or item type; a null data binding
        // skips filling the row.
        val viewHolder = holder as BaseDataBindingHolder<*>
        val datedItem = item as DatedItem
        (viewHolder.dataBinding as LinearRowBinding?)?.run {
            // Keeps this holder out of the recycle pool.
            viewHolder.setIsRecyclable(false)

            iconImage.setImageResource(DrawableResourceMap.primaryDrawable(datedItem.name))
            primaryText.text = "${datedItem.offset}"

            // With the default of 0, the first row shows the fixed string until an observer moves
            // highlightedPosition.
            if (highlightedPosition == viewHolder.adapterPosition) {
                secondaryText.text = context.getString(R.string.yyp)
            } else {
                datedItem.date.run {
                    secondaryText.text = "${AlmanacStrings.oo0ooOoo(this)}${
                        StringDecoder.get(
                            byteArrayOf(),
                            184
                        )
                    }"
                }
            }
        }
    }
}
