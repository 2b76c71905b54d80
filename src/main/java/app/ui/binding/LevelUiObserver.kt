/*
 * Pushes each realtime result into the fragment's header views. The ultraviolet index is rounded
 * to an integer, shown as a number and as seek bar progress, and mapped by range to three label
 * strings.
 */
package app.ui.binding

import androidx.lifecycle.Observer
import api.response.weather.RealtimeResult
import com.lemondate.android.R
import kotlin.math.roundToInt

internal class LevelUiObserver(private val fragment: LevelFragment) : Observer<RealtimeResult?> {

    companion object {
        /**
         * Used when the result or any step of the ultraviolet chain is null, so a missing reading
         * shows as 0 in the lowest range.
         */
        private val INITIAL_VALUE = 0
    }

    override fun onChanged(value: RealtimeResult?) {
        fragment.apply {
            val uv = value?.realtime?.lifeIndex?.ultraviolet?.index
            // roundToInt rounds halves up, so 2.5 becomes 3 and lands in the second range.
            val roundedValue = uv?.roundToInt()?:INITIAL_VALUE
            // Map the rounded index range to its label strings
            val (first, second, third) = when (roundedValue) {
                0, 1, 2 -> Triple(R.string.br9, R.string.o8q, R.string.a22)
                3, 4, 5 -> Triple(R.string.m4, R.string.urg, R.string.g5h)
                6, 7 -> Triple(R.string.ioi, R.string.qm_, R.string.lje)
                // Negative values and values above 10 fall through to the last triple.
                8, 9, 10 -> Triple(R.string.gjn, R.string.aoe, R.string.kon)
                else -> Triple(R.string.jc4, R.string.zik, R.string.bct)
            }
            binding.albumView.text = roundedValue.toString()
            binding.artistView.setText(first)
            binding.timeView.setText(second)
            binding.nextView.setText(third)
            binding.seekBar.progress = roundedValue
        }
    }
}
