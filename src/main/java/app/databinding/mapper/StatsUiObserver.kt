/*
 * Fills the fragment's realtime views from each RealtimeResult update with the felt and actual
 * temperature, status label, wind, humidity and a status icon.
 */
package app.databinding.mapper

import androidx.lifecycle.Observer
import app.util.codec.text.core.TextDecoder
import app.util.strings.StringHolder
import api.response.weather.RealtimeResult
import app.almanac.strings.AlmanacStrings
import app.almanac.strings.DrawableResourceMap
import com.lemondate.android.R
import kotlin.math.ceil

class StatsUiObserver(val fragment: ControlsFragment) : Observer<RealtimeResult?> {

    override fun onChanged(result: RealtimeResult?) {
        // 填充实时数据
        result?.realtime?.let { realtime ->
            fragment.binding.textViewD.text = fragment.getString(R.string.w61, ceil(realtime.apparentTemperature).toInt())
            // Rounded up, so 18.1 shows as 19; the float step does not change the whole-number
            // result.
            fragment.binding.textViewE.text = ceil(realtime.temperature).toFloat().toInt().toString()
            fragment.binding.textViewH.text = StringHolder.label(realtime.status)
            fragment.binding.textViewI.text = AlmanacStrings.ooOo0oo0(realtime.wind.direction.toFloat())
            // Speed is scaled by 3.6 before formatting, so 5.0 becomes 18.0.
            fragment.binding.textViewJ.text = "${String.format(TextDecoder.decode(byteArrayOf(), 143), (realtime.wind.speed * 3.6).toFloat())}${TextDecoder.decode(byteArrayOf(), 63)}"
            // Humidity is taken as a fraction and truncated, so 0.657 shows as 65%.
            fragment.binding.textViewC.text = "${(realtime.humidity * 100).toInt()}%"
            fragment.binding.imageViewC.setImageResource(DrawableResourceMap.drawableFor(realtime.status))
        }
    }
}
