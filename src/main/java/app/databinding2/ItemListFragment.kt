/*
 * Fragment showing a horizontal list through a lazily created ForecastDayAdapter, fed by three
 * observers on a view model shared at activity scope.
 */
package app.databinding2

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.tts.observer.SpeechViewModel
import app.ui.base.BaseFragment
import app.ui.binding.layouts.ConstraintRecyclerBinding
import com.lemondate.android.R
import weather.model.WeatherData

/** The weather page's daily forecast: a row of days; it keeps the city's name, the current weather's icon and the days' data. */
class ItemListFragment : BaseFragment<ConstraintRecyclerBinding, SpeechViewModel>(R.layout.ehv) {

    val adapter = lazy { ForecastDayAdapter() }

    val items = mutableListOf<WeatherData>()

    var title: String? = null

    var iconRes: Int? = null

    /**
     * Scoped to the activity, so every fragment of that activity gets the same SpeechViewModel
     * instance.
     */
    override fun getViewModel(): SpeechViewModel =
        ViewModelProvider(requireActivity())[SpeechViewModel::class.java]

    override fun setupViews() {
        binding.recyclerList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // This first read of adapter.value creates the adapter.
        binding.recyclerList.adapter = adapter.value
    }

    override fun bindData() {
        // Each observer gets this fragment and is tied to the view lifecycle, so it stops when the
        // view is destroyed.
        viewModel.state.observe(viewLifecycleOwner, DataObserver(this))
        viewModel.result.observe(viewLifecycleOwner, ForecastObserver(this))
        viewModel.entries.observe(viewLifecycleOwner, SelectionObserver(this))
    }
}
