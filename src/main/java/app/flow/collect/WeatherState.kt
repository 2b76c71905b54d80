/*
 * Holds shared weather state in one object: a coroutine scope on the IO dispatcher with a start
 * flag and a job slot, plus MutableLiveData streams that observers watch for location, loading,
 * and realtime, daily, hourly and minutely results.
 */
package app.flow.collect

import androidx.lifecycle.MutableLiveData
import api.response.weather.RealtimeResult
import app.weather.model.DailyForecast
import app.weather.response.daily.HourlyKeypoint
import app.weather.response.minutely.MinutelyResult
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import weather.location.CityLocation

object WeatherState {

    /**
     * Coroutines in this scope run off the main thread, so LiveData updates from them must use
     * postValue.
     */
    private var scope = CoroutineScope(Dispatchers.IO)
    private var started = AtomicBoolean(false)
    private var job: Job? = null
    private val lazyInstance = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { }

    val locationLive = MutableLiveData<CityLocation>()
    val loadingLive = MutableLiveData<Boolean>()
    val realtimeLive = MutableLiveData<RealtimeResult?>()
    val dailyLive = MutableLiveData<DailyForecast?>()
    val hourlyLive = MutableLiveData<HourlyKeypoint?>()
    val minutelyLive = MutableLiveData<MinutelyResult?>()



}
