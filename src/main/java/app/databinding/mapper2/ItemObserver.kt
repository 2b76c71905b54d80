/*
 * Reacts to a changed HourlyKeypoint by storing it on the fragment, turning its entries into
 * DatedItems, loading them into the adapter, and highlighting and scrolling to the index
 * findTodayIndex returns.
 */
package app.databinding.mapper2

import androidx.lifecycle.Observer
import app.location.provider.EntryMapper
import app.weather.response.daily.HourlyKeypoint

class ItemObserver(val fragment: DateStripFragment) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        // A null value still clears selectedDay, but the list is then left unchanged.
        fragment.selectedDay = value as HourlyKeypoint?
        value?.oO0Ooo()?.run {
            val forecastList = EntryMapper.toDatedItems(this)
            fragment.adapter.setItems(forecastList)
            val position = fragment.findTodayIndex(forecastList)
            fragment.adapter.run {
                highlightedPosition = fragment.findTodayIndex(forecastList)
                notifyItemChanged(highlightedPosition)
            }
            fragment.binding.recyclerList.scrollToPosition(position)
        }
    }
}
