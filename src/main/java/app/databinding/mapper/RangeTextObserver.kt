/*
 * Shows the first daily entry's maximum and minimum, rounded up to whole numbers, in two text
 * views of the fragment's binding.
 */
package app.databinding.mapper

import androidx.lifecycle.Observer
import app.weather.model.DailyForecast
import com.lemondate.android.R
import kotlin.math.ceil

class RangeTextObserver(val fragment: ControlsFragment) : Observer<DailyForecast?> {

    override fun onChanged(forecast: DailyForecast?) {
        val daily = forecast?.daily?.oOOoo0OO()?.firstOrNull()
        // A null forecast or an empty list leaves both views unchanged; a maximum of 21.2 shows as
        // 22 and a minimum of -3.7 as -3.
        if (daily != null) {
            fragment.binding.textViewG.text = fragment.getString(R.string.npe, ceil(daily.maximum).toInt())
            fragment.binding.textViewF.text = fragment.getString(R.string.npe, ceil(daily.minimum).toInt())
        }
    }
}
