/*
 * Fragment that renders weather detail with Compose from the speech view model's live data.
 * initObservers subscribes on the view lifecycle: hourly key points redraw listView, and realtime
 * results are turned into a WeatherDetail that redraws detailList only when it differs from the
 * last one shown. The daily forecast is observed without use. If model is null, no observer is
 * registered at all.
 */
package app.ui.binding6

import androidx.lifecycle.ViewModelProvider
import app.ui.base.BaseFragment
import app.ui.binding.layout.DetailListBinding
import app.weather.module.home.today.data.model.daily.DailyForecast
import app.weather.model.WeatherDetail
import app.weather.response.daily.HourlyKeypoint
import app.weather.module.home.today.data.model.forecast.WeatherDailyForecast
import api.response.weather.RealtimeResult
import app.tts.observer.SpeechViewModel
import com.lemondate.android.R

class ListFragment : BaseFragment<DetailListBinding, SpeechViewModel>(R.layout.f2v){

    /**
     * Last WeatherDetail drawn into detailList. It starts null, so the first totalNy emission
     * always draws.
     */
    private var config: WeatherDetail? = null

    private var forecast: WeatherDailyForecast? = null

    private var selectedIndex: Int? = null

    override fun getViewModel(): SpeechViewModel {
        return ViewModelProvider(this)[SpeechViewModel::class.java]
    }

    override fun setupViews() {
    }

    override fun initData() {
    }

    override fun initObservers() {
        // A null HourlyKeypoint or a null list still redraws, showing an empty WeatherList.
        model?.keyPoints?.observe(viewLifecycleOwner) { items: HourlyKeypoint? ->
            binding.listView.setContent {
               WeatherList(items?.list ?: emptyList())
            }
        }
        // A null header still yields a WeatherDetail with every field null. skycon fills both the
        // first and the fourth argument.
        model?.totalNy?.observe(viewLifecycleOwner) { header: RealtimeResult? ->
            val candidate = WeatherDetail(
                header?.skycon,
                header?.temperature?.max,
                header?.temperature?.min,
                header?.skycon,
                header?.humidity,
                header?.aqi,
            )
            // Skip redrawing when the detail has not changed
            if (candidate == config) return@observe
            // Stored only after the equality check, so the next emission is compared with what is
            // on screen now.
            config = candidate
            binding.detailList.setContent { MainApp(candidate)}
        }
        // Subscribes to today but ignores each value.
        model?.today?.observe(viewLifecycleOwner) { _: DailyForecast? ->
        }
    }
}
