/*
 * Binds each list row to a WeatherData item. It formats the date, fills in and shows a label,
 * picks an icon by name, and shows the UV level as text, seek bar progress and a subtitle. convert
 * casts the Any item and the BaseViewHolder, so the list must hold only WeatherData and rows must
 * be bound as SeekBarLayoutBinding, or a ClassCastException follows.
 */
package app.ui.binding

import app.databinding.library.adapter.base.BaseItemAdapter
import app.ui.binding2.SeekBarLayoutBinding
import weather.model.WeatherData
import app.almanac.strings.AlmanacStrings
import app.almanac.strings.DrawableResourceMap
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lemondate.android.R
import com.text.codec.runtime.StringDecoder
import java.text.SimpleDateFormat
import java.util.Locale

class LevelItemAdapter : BaseItemAdapter<Any, BaseViewHolder>(R.layout.atn) {

    /**
     * One SimpleDateFormat, built with the device's default locale, formats the date of every row.
     */
    val dateFormat = SimpleDateFormat(StringDecoder.decodeString(byteArrayOf(), 67), Locale.getDefault())

    override fun convert(holder: BaseViewHolder, item: Any) {
        val bindingHolder = holder as BaseDataBindingHolder<SeekBarLayoutBinding>
        val weatherData = item as WeatherData
        val binding = bindingHolder.dataBinding
        binding?.let {
            it.titleView.text= dateFormat.format(weatherData.date)
            // Fill in the label from the calendar when it is missing
            if (weatherData.label.isNullOrEmpty()){
                val calendar = weatherData.calendar
                if (calendar!=null){
                    // The computed label is written back into the item, so later binds of the same
                    // item skip the calendar lookup.
                    weatherData.label = AlmanacStrings.oO0OO(calendar)
                }
            }
            it.durationView.text = weatherData.label
            val imageResId = DrawableResourceMap.drawableFor(weatherData.name)
            it.iconView.setImageResource(imageResId)
            // toInt truncates, so 3.9 becomes 3. Levels 1 to 4 each get their own triple, while 0
            // and anything above 4 share the last one.
            val level = weatherData.uvIndex.toInt()
            val (first, second, _) = when (level) {
                1 -> Triple(R.string.br9, R.string.o8q, R.string.a22)
                2 -> Triple(R.string.m4, R.string.urg, R.string.g5h)
                3 -> Triple(R.string.ioi, R.string.qm_, R.string.lje)
                4 -> Triple(R.string.gjn, R.string.aoe, R.string.kon)
                else -> Triple(R.string.jc4, R.string.zik, R.string.bct)
            }
            // Shows the first string followed by the level in parentheses; for example, level 2
            // gives the m4 text plus "(2)".
            it.timeView.text =context.getString(first)+"($level)"
            // This row bar has a max of 5, unlike the fragment's header bar, which uses 11.
            it.seekBar.max = 5
            it.seekBar.progress = level
            it.subtitleView.setText(second)
        }
    }
}
