/*
 * Copies every forecast emission, null included, into the fragment's levelData for its click
 * handler to read.
 */
package app.ui.binding

import androidx.lifecycle.Observer
import app.weather.model.DailyForecast

internal class StateObserver(private val fragment: LevelFragment) : Observer<DailyForecast?> {

    override fun onChanged(value: DailyForecast?) {
        fragment.apply {
            levelData = value
        }
    }
}
