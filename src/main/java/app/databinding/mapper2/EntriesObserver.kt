/*
 * Writes each emitted MinutelyResult's oO0Ooo() value to the fragment's subtitle. The non-null
 * cast throws on null.
 */
package app.databinding.mapper2

import androidx.lifecycle.Observer
import app.weather.response.minutely.MinutelyResult

class EntriesObserver(private val fragment: DateStripFragment) : Observer<Any?> {

    override fun onChanged(response: Any?) {
        val result = response as MinutelyResult

        fragment.subtitle = result.oO0Ooo()
    }
}
