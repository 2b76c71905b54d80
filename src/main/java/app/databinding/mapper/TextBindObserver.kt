package app.databinding.mapper

import androidx.lifecycle.Observer
import weather.location.CityLocation

class TextBindObserver(val fragment: ControlsFragment) : Observer<CityLocation> {

    override fun onChanged(s: CityLocation) {
        fragment.binding.textViewA.text = s.name
    }
}
