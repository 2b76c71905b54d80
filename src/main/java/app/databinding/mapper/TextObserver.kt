/*
 * Writes the minutely result's text into the fragment's textViewB, using a string resource when
 * that text is null.
 */
package app.databinding.mapper

import android.widget.TextView
import androidx.lifecycle.Observer
import app.weather.response.minutely.MinutelyResult
import com.lemondate.android.R

class TextObserver(private val fragment: ControlsFragment) : Observer<Any?> {

    override fun onChanged(result: Any?) {
        val value = result as MinutelyResult?
        if (value != null) {
            val textView: TextView = fragment.binding.textViewB
            textView.text = value.oO0Ooo() ?: fragment.getString(R.string.fqw)
        }
    }
}
