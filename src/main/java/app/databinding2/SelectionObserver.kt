/*
 * Copies the selected city's name into the owner fragment's title; a null or non-CityLocation
 * value makes the cast fail.
 */
package app.databinding2

import androidx.lifecycle.Observer
import weather.location.CityLocation

class SelectionObserver(private val owner: ItemListFragment) : Observer<Any?> {

    override fun onChanged(model: Any?) {
        val result = model as CityLocation
        owner.title = result.name
    }
}
