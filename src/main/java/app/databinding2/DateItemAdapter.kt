/*
 * Binds each WeatherData row into the item_date layout: the formatted date, day and night icons
 * with their names and details, and two counters. Only the row at adapter position 0 is marked
 * selected.
 */
package app.databinding2

import app.databinding.library.adapter.base.BaseItemAdapter
import app.ui.forecast.databinding.ItemDateBinding
import app.util.text.codec.impl.StringDecoder
import weather.model.WeatherData
import app.almanac.strings.DrawableResourceMap
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lemondate.android.R
import java.text.SimpleDateFormat
import java.util.Locale

class DateItemAdapter() : BaseItemAdapter<Any?, BaseViewHolder>(R.layout.item_date) {

    /**
     * One formatter, built with the locale in effect when the adapter is created, is reused for
     * every bound row.
     */
    private val dateFormat = SimpleDateFormat(StringDecoder.decodeString(byteArrayOf(), 187), Locale.getDefault())

    override fun convert(holder: BaseViewHolder, item: Any?) {
        // Holder and item are cast without checks, so a holder or item of another type throws
        // ClassCastException.
        val binderHolder = holder as BaseDataBindingHolder<*>
        val weatherInfo = item as WeatherData
        // When the binding is null the whole block is skipped and the row keeps whatever its views
        // showed before.
        val binding = binderHolder.dataBinding as ItemDateBinding?
        binding?.run {
            itemRoot.isSelected = (binderHolder.adapterPosition == 0)
            dateText.text = dateFormat.format(weatherInfo.date)
            // The code is passed to drawableFor as a string.
            primaryIcon.setImageResource(DrawableResourceMap.drawableFor(weatherInfo.weatherCode.toString()))
            primaryTitle.text = weatherInfo.weatherName
            primaryDetail.text = weatherInfo.primaryDetail
            countText.text = weatherInfo.count.toString()
            secondaryIcon.setImageResource(DrawableResourceMap.drawableFor(weatherInfo.weatherCodeNight.toString()))
            secondaryTitle.text = weatherInfo.weatherNameNight
            secondaryDetail.text = weatherInfo.secondaryDetail
            totalText.text = weatherInfo.total.toString()
        }
    }
}
