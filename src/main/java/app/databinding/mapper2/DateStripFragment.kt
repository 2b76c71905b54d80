/*
 * Shows a horizontal list backed by an activity-scoped SpeechViewModel, whose error, result and
 * progress streams are observed once the list has its layout manager and adapter. Tapping the
 * header puts the selected day, subtitle and icon into the shared HandlerCache and then opens a
 * link, or shows a toast when no day is selected.
 */
package app.databinding.mapper2

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.almanac.strings.AlmanacStrings
import app.common.strings.codec.decode.TextDecoder
import app.storage.cache.HandlerCache
import app.tts.observer.SpeechViewModel
import app.ui.base.BaseFragment
import app.ui.binding.layouts.ConstraintRecyclerBinding
import app.ui.bridge.onViewClick
import app.ui.bridge.openLink
import app.ui.bridge.showToast
import app.ui.viewmodel.BaseViewModel
import app.weather.response.daily.HourlyKeypoint
import com.guard.strings.decode.StringDecoder
import com.lemondate.android.R
import java.util.Date
import weather.model.DatedItem

class DateStripFragment() : BaseFragment<ConstraintRecyclerBinding, SpeechViewModel>(R.layout.ehv) {

    val adapter by lazy { ItemAdapter() }

    @JvmField
    var selectedDay: HourlyKeypoint? = null

    @JvmField
    var subtitle: String? = null

    @JvmField
    var iconRes: Int? = null

    companion object {
        /**
         * Fallback position that findTodayIndex returns when no item matches today.
         */
        const val initialIndex = 0
    }

    /**
     * Scoping to the activity means every fragment in the same activity that asks this way gets
     * the same SpeechViewModel instance.
     */
    override fun getViewModel(): SpeechViewModel =
        ViewModelProvider(requireActivity()).get(SpeechViewModel::class.java)

    override fun bindData() {
        viewModel.observe(viewLifecycleOwner)
    }

    override fun setupViews() {
        binding.recyclerList.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = this@DateStripFragment.adapter
        }
        observeData()
    }

    fun observeData() {
        viewModel.error.observe(viewLifecycleOwner, ItemObserver(this))
        viewModel.result.observe(viewLifecycleOwner, SelectedDateObserver(this))
        viewModel.progress.observe(viewLifecycleOwner, EntriesObserver(this))
    }

    override fun setupListeners() {
        super.setupListeners()
        binding.headerText.onViewClick {
            // The three values go into the cache before openLink is called. A null subtitle is
            // stored as an empty string, and a null iconRes falls back to R.drawable.kpn.
            selectedDay?.let { day ->
                // Create the shared cache on first use
                if (HandlerCache.instance == null) {
                    HandlerCache.instance = HandlerCache()
                }
                val cache = HandlerCache.instance!!
                cache.put(StringDecoder.decodeString(byteArrayOf(), 74), day)
                cache.put(StringDecoder.decodeString(byteArrayOf(), 202), subtitle.orEmpty())
                cache.put(TextDecoder.decode(byteArrayOf(), 23), iconRes ?: R.drawable.kpn)
                requireContext().openLink(TextDecoder.decode(byteArrayOf(), 89))
            } ?: showToast(getString(R.string.etp))
        }
    }

    fun findTodayIndex(list: List<DatedItem>): Int {
        // Returns the index of the first item whose date converts to the same integer as today's
        // date, and today's value is recomputed on every pass. For example, if only the third item
        // matches, the result is 2. An empty list or no match returns initialIndex, which is 0.
        list.forEachIndexed { index, d ->
            val todayInt = AlmanacStrings.O000(Date(System.currentTimeMillis()), TextDecoder.decode(byteArrayOf(), 6)).toInt()
            if (todayInt == AlmanacStrings.oo0ooOoo(d.date)) return index
        }
        return initialIndex
    }
}
