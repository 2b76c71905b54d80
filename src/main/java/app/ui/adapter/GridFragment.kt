/*
 * Fragment that inflates the grid layout, passes itself to that layout's binding and observes the
 * speech view model's result. setupViews hands the fragment to the binding so that layout
 * expressions can reach it. bindData subscribes to result on the view lifecycle, so those
 * subscriptions end when the view is destroyed. Both observers ignore every emitted value.
 */
package app.ui.adapter

import androidx.lifecycle.ViewModelProvider
import app.ui.base.BaseFragment
import app.ui.adapter.databinding.GridBinding
import api.response.weather.AirQuality
import api.response.weather.RealtimeResult
import app.tts.observer.SpeechViewModel
import com.lemondate.android.R

class GridFragment : BaseFragment<GridBinding, SpeechViewModel>(R.layout.d) {

    companion object {
        const val FIXED_SIZE: Int = 300
    }

    fun initData() {
    }

    override fun getViewModel(): SpeechViewModel {
        // The provider is scoped to this fragment, so repeated calls return the same
        // SpeechViewModel while the fragment lives, including across configuration changes.
        return ViewModelProvider(this)[SpeechViewModel::class.java]
    }

    private var selectedIndex: Int? = null

    override fun bindData() {
        viewModel.result.observe(viewLifecycleOwner) { _: RealtimeResult? -> }
        viewModel.result.observe(viewLifecycleOwner) { _: RealtimeResult? -> }
    }

    override fun setupViews() {
        binding.run {
            // The qualified this is needed because inside run the plain receiver is the binding.
            fragment = this@GridFragment
        }

    }

    private fun computePosition(offset: Int): Int = 0

    private fun hasSelection(): Boolean = false

    private fun computeOffset(span: Int): Int = 0

    private fun computeSpan(position: Int): Int = 0

    private fun computeIndex(quality: AirQuality): Int = 0
}
