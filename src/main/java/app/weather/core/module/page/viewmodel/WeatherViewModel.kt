package app.weather.core.module.page.viewmodel

import androidx.lifecycle.ViewModel

/** The view model of the weather page that com.raltador.WeatherView shows. */
class WeatherViewModel : ViewModel()
