/*
 * Drives a screen on an activity-shared SpeechViewModel: four observers watch its live data, and a
 * boolean fragment argument decides whether two image views show and what clicks do. Clicks on
 * three views reach onToggleChanged, which binds a lazily built ContextBinder when the flag is
 * true and calls WeatherRepository.cancel() otherwise.
 */
package app.databinding.mapper

import android.annotation.SuppressLint
import android.view.View
import app.core.builder.StringBuilderUtil
import app.core.decode.KeyDecoder
import app.flow.collect.WeatherRepository
import app.databinding.layout2.LayoutBindingBase
import app.tts.observer.SpeechViewModel
import app.ui.base.BaseFragment
import app.ui.bridge.bindClick
import app.ui.viewmodel.BaseViewModel
import app.weather.service.binder.ContextBinder
import com.lemondate.android.R
import androidx.lifecycle.ViewModelProvider
import kotlin.Lazy

class ControlsFragment : BaseFragment<LayoutBindingBase, SpeechViewModel>(R.layout.h_x) {

    /**
     * Built on first access in onToggleChanged, so the builder runs only after a click with the
     * flag set, and is then reused.
     */
    private val modelLazy: Lazy<ContextBinder> = lazy(ModelInitializer)

    /**
     * Scoped to requireActivity(), so this fragment shares one SpeechViewModel instance with other
     * fragments of the same activity.
     */
    override fun getViewModel(): SpeechViewModel =
        ViewModelProvider(requireActivity())[SpeechViewModel::class.java]

    override fun setupViews() = observeData()

    @SuppressLint("")
    fun observeData() {
        // Tied to viewLifecycleOwner, so these observers detach when the view is destroyed rather
        // than when the fragment is.
        viewModel.entries.observe(viewLifecycleOwner, TextBindObserver(this))
        viewModel.result.observe(viewLifecycleOwner, StatsUiObserver(this))
        viewModel.progress.observe(viewLifecycleOwner, TextObserver(this))
        viewModel.state.observe(viewLifecycleOwner, RangeTextObserver(this))
    }

    override fun setupListeners() {
        // Missing arguments or a missing key both give false, which hides both image views and
        // makes every click cancel.
        val isOnline = arguments?.getBoolean(KeyDecoder.decode(byteArrayOf(), 166), false) ?: false
        binding.imageViewB.visibility = if (isOnline) View.VISIBLE else View.GONE
        binding.imageViewA.visibility = if (isOnline) View.VISIBLE else View.GONE

        bindClick(binding.textViewA) { onToggleChanged(isOnline) }
        bindClick(binding.imageViewB) { onToggleChanged(isOnline) }
        bindClick(binding.imageViewA) { onToggleChanged(isOnline) }
    }

    override fun bindData() {
        viewModel.observe(viewLifecycleOwner)
    }

    override fun onPause() {
        super.onPause()
        binding.textViewB.isSelected = false
    }

    override fun onResume() {
        super.onResume()
        binding.textViewB.isSelected = true
    }

    private fun onToggleChanged(isOnline: Boolean) {
        if (isOnline) {
            val intent = modelLazy.value
            if (intent != null) {
                intent.bind(requireContext())
            }
        } else {
            WeatherRepository.cancel()
        }
    }

    private object ModelInitializer : () -> ContextBinder {
        override fun invoke() = StringBuilderUtil.createBuilder(byteArrayOf(), 217, "", ContextBinder::class.java).apply {
            val empty = "".isEmpty()
            if (!empty) host.state = ""
        }.build()
    }
}
