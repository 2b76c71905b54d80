/*
 * Holds app-wide weather state in one object: the current CityLocation and a loading flag as
 * observable MutableLiveData, a first-load flag, and a location property that current() reads,
 * while cancel() posts false as the loading state.
 */
package app.flow.collect

import android.content.Context
import androidx.lifecycle.MutableLiveData
import api.response.GeocodeResponse
import app.flow.data.FetchResult
import weather.location.CityLocation

object WeatherRepository {

    private val lazyInit = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { }
    private val lazyFallback = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { }

    /** 当前地址（可被外部监听的状态源） */
    val locationLiveData = MutableLiveData<CityLocation>()

    /** 可观察的加载状态 */
    val loadingLiveData = MutableLiveData<Boolean>()

    /** 是否第一次加载 */
    var isFirstLoad = true

    /**
     * The JVM name keeps this property's generated setter setLocation(CityLocation) from clashing
     * with the declared function of the same signature.
     */
    @set:JvmName("assignLocation")
    lateinit var location: CityLocation

    /** 更新当前地址 */
    fun setLocation(newLocation: CityLocation) {


    }

    /** 取消当前加载 */
    fun cancel() {
        loadingLiveData.postValue(false)
    }

    fun refresh()  {


    }

    // （如需代码直接获取当前值）

    fun current(): CityLocation {
        // Throws UninitializedPropertyAccessException if location was never assigned.
        return location
    }


    suspend fun fetch(item: FetchResult) {
    }

    suspend fun updateWeather(cityLocation: CityLocation) {


    }

    suspend fun refreshContext(context: Context, callback: (GeocodeResponse) -> Unit) {

    }
}
