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

    override fun onChanged(t: RealtimeResult?) {
        // 填充实时数据
        t?.realtime?.let { s ->
            fragment.binding.textViewD.text = fragment.getString(R.string.w61, ceil(s.apparentTemperature).toInt())
            fragment.binding.textViewE.text = ceil(s.temperature).toFloat().toInt().toString()
            fragment.binding.textViewH.text = StringHolder.label(s.status)
            val w = s.wind
            fragment.binding.textViewI.text = AlmanacStrings.ooOo0oo0(w.direction.toFloat())
            fragment.binding.textViewJ.text = "${String.format(TextDecoder.decode(byteArrayOf(), 143), (s.wind.speed * 3.6).toFloat())}${TextDecoder.decode(byteArrayOf(), 63)}"
            fragment.binding.textViewC.text = "${(s.pressure * 100).toInt()}%"
            fragment.binding.imageViewC.setImageResource(DrawableResourceMap.drawableFor(s.status))
        }
    }
}
