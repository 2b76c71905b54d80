/*
 * Copies each emitted CityLocation's name into textViewA of the fragment's binding, replacing
 * earlier text.
 */
package app.databinding.mapper

import androidx.lifecycle.Observer
import weather.location.CityLocation

class TextBindObserver(val fragment: ControlsFragment) : Observer<CityLocation> {

    override fun onChanged(location: CityLocation) {
        fragment.binding.textViewA.text = location.name
    }
}
