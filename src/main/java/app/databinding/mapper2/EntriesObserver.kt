package app.databinding.mapper2

import androidx.lifecycle.Observer
import app.weather.response.summary.EntriesResult

class EntriesObserver(private val fragment: DateStripFragment) : Observer<Any?> {

    override fun onChanged(response: Any?) {
        val result = response as EntriesResult

        fragment.subtitle = result.entries
    }
}
