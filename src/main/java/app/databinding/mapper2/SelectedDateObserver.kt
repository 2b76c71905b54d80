/*
 * Sets the fragment's iconRes from the realtime status of each emitted RealtimeResult.
 */
package app.databinding.mapper2

import androidx.lifecycle.Observer
import api.response.weather.RealtimeResult
import app.almanac.strings.DrawableResourceMap

class SelectedDateObserver(private val fragment: DateStripFragment) : Observer<Any?> {

    override fun onChanged(response: Any?) {
        // The nullable cast lets a null emission through, and resolveIcon then gets a null status.
        val realtime = response as RealtimeResult?

        fragment.iconRes = DrawableResourceMap.resolveIcon(realtime?.realtime?.status)
    }
}
