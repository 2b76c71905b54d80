package app.databinding2

import androidx.lifecycle.Observer
import app.location.provider.EntryMapper
import app.weather.model.DailyForecast
import app.almanac.strings.DrawableResourceMap
import java.util.Locale

class DataObserver(private val owner: ItemListFragment) : Observer<Any?> {

    override fun onChanged(data: Any?) {

        val result = data as DailyForecast?
        if (result == null) {
            return
        }
        val dailyForecast = result.daily ?: return
        val pairs =
            dailyForecast.skycon08h20h.zip(dailyForecast.skycon20h32h)
                .map { (first, second) ->
                    ChartItem(
                        label = first.date,
                        count = DrawableResourceMap.drawableFor(first.value),
                        total = DrawableResourceMap.drawableFor(second.date)
                    )
                }
                .zip(dailyForecast.temperature)
                .map { (first, second) ->
                    first.copy(
                        iconName = second.date.toInt().toString(),
                        value = second.maximum.toInt().toString()
                    )
                }
                .zip(dailyForecast.wind)
                .map { (first, second) ->
                    first.copy(ratio = second.average.date, offset = second.average.avg)
                }
                .zip(dailyForecast.airQuality.aqi)
                .map { (first, second) ->
                    // the AQI value shown depends on the device language
                    val aqi = if (Locale.getDefault().language == Locale.CHINA.language) {
                        second.avg.average
                    } else {
                        second.avg.date
                    }
                    first.copy(level = aqi.toInt())
                }
        val weatherData = EntryMapper.toWeatherData(dailyForecast)
        owner.items.clear()
        owner.items.addAll(weatherData)
        (owner.adapter.value as ForecastDayAdapter).setData(pairs)
    }
}
