/*
 * Shows the current ultraviolet reading from a SpeechViewModel. On an icon tap, it opens a web
 * page and stores the latest daily forecast's entries in the shared HandlerCache. bindData wires
 * two observers: LevelUiObserver pushes each realtime result into the views, and StateObserver
 * keeps levelData current for the click handler to read. Until a forecast with daily data has
 * arrived, a tap only shows a toast.
 */
package app.ui.binding

import androidx.lifecycle.ViewModelProvider
import app.common.util.text.codec.TextDecoder
import app.storage.cache.HandlerCache
import app.ui.base.BaseFragment
import app.core.ui.bridge.openWebPage
import app.core.ui.bridge.setClickListener
import app.core.ui.bridge.showToast
import app.ui.viewmodel.BaseViewModel
import app.ui.binding2.ConstraintLayoutBinding
import app.location.provider.EntryMapper
import app.weather.model.DailyForecast
import app.tts.observer.SpeechViewModel
import com.lemondate.android.R
import com.text.codec.runtime.StringDecoder

class LevelFragment : BaseFragment<ConstraintLayoutBinding, SpeechViewModel>(R.layout.eu) {

    /**
     * Written only by StateObserver, so it stays null until the first state emission.
     */
    var levelData: DailyForecast? = null
    override fun setupViews() {
        binding.seekBar.apply {
            // The bar is a display-only gauge: LevelUiObserver sets its progress to the rounded
            // index, and disabling it stops the user from dragging it.
            max = 11
            isEnabled = false
        }
    }

    fun observeViewModel() {
        viewModel.observe(viewLifecycleOwner)
    }

    override fun setupListeners() {
        binding.iconView.setClickListener {
            if (levelData?.daily == null) {
                showToast(getString(R.string.grh))
                return@setClickListener
            }

            openWebPage(requireContext(), TextDecoder.decode(byteArrayOf(), 114))

            // Lazily create the shared cache instance
            if (HandlerCache.instance == null) {
                HandlerCache.instance = HandlerCache()
            }
            // The non-null assertion holds because the block above assigns the instance whenever
            // it is missing.
            val cache = HandlerCache.instance!!
            // Converts the daily forecast with EntryMapper and stores the result in the cache
            // under a fixed key.
            levelData?.daily?.let { daily ->
                val entries = EntryMapper.toWeatherData(daily)
                cache.put(StringDecoder.decodeString(byteArrayOf(), 233), entries)
            }
        }
    }

    override fun getViewModel(): SpeechViewModel {
        return ViewModelProvider(this).get(SpeechViewModel::class.java)
    }

    override fun bindData() {
        super.bindData()
        // Both observers are bound to the view lifecycle, so they stop receiving updates once the
        // view is destroyed.
        viewModel.result.observe(viewLifecycleOwner, LevelUiObserver(this))
        viewModel.state.observe(viewLifecycleOwner, StateObserver(this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
