package app.ui.binding

import androidx.lifecycle.Observer
import app.ui.binding2.ConstraintLayoutBinding
import api.response.weather.RealtimeResult
import com.lemondate.android.R
import kotlin.math.roundToInt

internal class LevelUiObserver(private val fragment: LevelFragment) : Observer<RealtimeResult?> {

    companion object {
        private val INITIAL_VALUE = 0
    }

    override fun onChanged(value: RealtimeResult?) {
        fragment.apply {
            val uv = value?.realtime?.lifeIndex?.ultraviolet?.index
            val roundedValue = uv?.roundToInt()?:INITIAL_VALUE
            // Map the rounded index range to its label strings
            val (first, second, third) = when (roundedValue) {
                0, 1, 2 -> Triple(R.string.br9, R.string.o8q, R.string.a22)
                3, 4, 5 -> Triple(R.string.m4, R.string.urg, R.string.g5h)
                6, 7 -> Triple(R.string.ioi, R.string.qm_, R.string.lje)
                8, 9, 10 -> Triple(R.string.gjn, R.string.aoe, R.string.kon)
                else -> Triple(R.string.jc4, R.string.zik, R.string.bct)
            }
            (binding as ConstraintLayoutBinding).albumView.text = roundedValue.toString()
            (binding as ConstraintLayoutBinding).artistView.setText(first)
            (binding as ConstraintLayoutBinding).timeView.setText(second)
            (binding as ConstraintLayoutBinding).nextView.setText(third)
            (binding as ConstraintLayoutBinding).seekBar.progress = roundedValue
        }
    }
}
