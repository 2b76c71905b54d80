/*
 * Turns a DailyForecast received through an androidx Observer into two outputs for
 * ItemListFragment: chart rows built by zipping five per-day lists, and WeatherData entries from
 * EntryMapper. Each zip step fills more fields of the row through copy. The fragment's items list
 * is replaced before the adapter gets the chart rows.
 */
package app.databinding2

import androidx.lifecycle.Observer
import app.location.provider.EntryMapper
import app.weather.model.DailyForecast
import app.almanac.strings.DrawableResourceMap
import java.util.Locale

class DataObserver(private val owner: ItemListFragment) : Observer<Any?> {

    override fun onChanged(data: Any?) {

        // A null value returns without touching the fragment; a non-null value of another type
        // throws ClassCastException.
        val result = data as DailyForecast?
        if (result == null) {
            return
        }
        val dailyForecast = result.daily ?: return
        // Each zip pairs entries by index and stops at the shorter list, so 7 icon entries and 5
        // temperature entries give only 5 rows.
        val pairs =
            dailyForecast.ooOo0000().zip(dailyForecast.o0o0OO0())
                .map { (first, second) ->
                    ChartItem(
                        label = first.date,
                        primaryIcon = DrawableResourceMap.drawableFor(first.value),
                        secondaryIcon = DrawableResourceMap.drawableFor(second.value)
                    )
                }
                .zip(dailyForecast.oOOoo0OO())
                .map { (first, second) ->
                    first.copy(
                        minTemperature = second.minimum.toInt().toString(),
                        maxTemperature = second.maximum.toInt().toString()
                    )
                }
                .zip(dailyForecast.ooOO0Oo())
                .map { (first, second) ->
                    first.copy(windDirection = second.average.direction, windSpeed = second.average.speed)
                }
                .zip(dailyForecast.oO0Ooo().aqi)
                .map { (first, second) ->
                    // the AQI value shown depends on the device language
                    val aqi = if (Locale.getDefault().language == Locale.CHINA.language) {
                        second.oO0Ooo().chinaValue
                    } else {
                        second.oO0Ooo().usaValue
                    }
                    first.copy(level = aqi.toInt())
                }
        val weatherData = EntryMapper.toWeatherData(dailyForecast)
        // Clearing before refilling keeps entries from an earlier forecast from remaining next to
        // the new ones.
        owner.items.clear()
        owner.items.addAll(weatherData)
        owner.adapter.value.setData(pairs)
    }
}
