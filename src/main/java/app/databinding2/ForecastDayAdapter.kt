/*
 * Fills one daily forecast row per ChartItem. The item's label is parsed into a date, which sets
 * both the day label and the date text. Temperatures, icons, wind and level are copied from the
 * item into the bound views. Both date formats and the reference calendar are built once per
 * adapter and reused for every row, so the "today" check compares against the moment the adapter
 * was created, not the moment a row is bound.
 */
package app.databinding2

import android.view.View
import app.databinding2.binding.ForecastDayBinding
import app.location.provider.DateParser
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lemondate.android.R
import app.common.text.codec.impl.StringDecoder
import app.databinding.library.adapter.base.BaseItemAdapter
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

// 按日展示数据, 继承自BaseItemAdapter
class ForecastDayAdapter : BaseItemAdapter<Any, BaseViewHolder>(R.layout.f5r) {
    val dateFormat = SimpleDateFormat(com.codec.strings.runtime.StringDecoder.decodeString(byteArrayOf(), 222), Locale.getDefault())
    val timeFormat = SimpleDateFormat(StringDecoder.decodeString(byteArrayOf(), 41), Locale.getDefault())

    val calendar = java.util.Calendar.getInstance()

    override fun convert(holder: BaseViewHolder, item: Any) {
        // Both casts are unchecked: the holder must be a BaseDataBindingHolder for
        // ForecastDayBinding and the item a ChartItem, otherwise convert throws
        // ClassCastException.
        val bindingHolder = holder as BaseDataBindingHolder<ForecastDayBinding>
        val chartItem = item as ChartItem

        // 获取 DataBinding
        val binding = bindingHolder.dataBinding ?: return

        // 转换为日期
        val date = DateParser.parse(chartItem.label)

        // 条目日期
        val itemCalendar = Calendar.getInstance()
        // Only the day of year is compared below, so an item on day 45 of any year matches a
        // reference calendar on day 45.
        itemCalendar.time = date

        // 与当前日期为一年中的同一天
        if (itemCalendar.get(Calendar.DAY_OF_YEAR) == calendar.get(Calendar.DAY_OF_YEAR)) {
            // 显示今天
            binding.dayLabel.text = context.getString(R.string.rwq)
        } else {
            binding.dayLabel.text = timeFormat.format(date)
        }

        // 格式化日期
        binding.dateText.text = dateFormat.format(date)
        binding.temperatureText.text = "${chartItem.minTemperature}"

        // 图标
        binding.primaryIcon.setImageResource(chartItem.primaryIcon)
        binding.secondaryIcon.setImageResource(chartItem.secondaryIcon)
        binding.valueText.text = "${chartItem.maxTemperature}"
        binding.windArrow.rotation = chartItem.windDirection.toFloat()
        // The wind speed is multiplied by 3.6 and formatted before it goes into the rv3 string;
        // for example, 5.0 becomes 18.0.
        binding.windSpeedText.text = context.getString(
            R.string.rv3,
            String.format(StringDecoder.decodeString(byteArrayOf(), 48), (chartItem.windSpeed * 3.6f).toDouble())
        )

        // Only adapterPosition 0, 1 and 2 show the badge; later rows hide it, though its text and
        // background are still set below.
        binding.levelBadge.visibility = if (bindingHolder.adapterPosition < 3) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // 设置等级
        binding.levelBadge.text = StringDecoder.decodeString(byteArrayOf(), 74) + "${chartItem.level}"
        // 依据等级设置背景
        val level = chartItem.level
        // The ranges are inclusive and checked in order; for example, level 120 picks nnw and
        // level 250 picks grj.
        binding.levelBadge.setBackgroundResource(
            when(level) {
                in 0..50 -> R.drawable.s0f
                in 51..100 -> R.drawable.yw8
                in 101..150 -> R.drawable.nnw
                in 151..200 -> R.drawable.lm7
                in 201..300 -> R.drawable.grj
                // 300 以上或负数的情况
                else -> R.drawable.eht
            }
        )

    }
}
