/*
 * Cancelable dialog with a non-cyclic wheel of the shared view model's labels, three visible at a
 * time, starting at the index stored in defaultMinutes. Each selection stores the chosen index,
 * looks up the matching entry in intervalsMillis and applies it through updateSelected, so labels
 * and intervalsMillis must line up by index.
 */
package app.reminder.ui.selection

import androidx.lifecycle.ViewModelProvider
import app.ad.adapter.ListAdapter2
import app.ads.lazy.host.AdLoader
import app.ads.lazy.host.ViewGroupHost
import app.databinding.layout3.picker.SecondaryPickerItem
import app.reminder.ui.viewmodel.ReminderViewModel
import app.ui.base.BaseDialogFragment
import app.ui.bridge.setOnClick
import com.lemondate.android.R

class WheelPickerDialog : BaseDialogFragment<SecondaryPickerItem>(R.layout.ua_) {
    val viewModel by lazy {
        ViewModelProvider(requireActivity())[ReminderViewModel::class.java]
    }

    override fun isCancelable(): Boolean = true

    override fun setupViews() {
        AdLoader.ooOo0oo0(
            lifecycle,
            AdLoader.keyFirst,
            AdLoader.keySecond,
            ViewGroupHost(binding.container),
            1,
            AdCallbacks()
        )

        binding.wheelView.apply {
            adapter = ListAdapter2(viewModel.labels)
            setCyclic(false)
            setItemsVisibleCount(3)
            setTextSize(18f)
            setCurrentItem(viewModel.defaultMinutes)
            setOnItemSelectedListener { selected ->
                viewModel.defaultMinutes = selected
                // For example, selecting index 2 sets defaultMinutes to 2 and
                // defaultIntervalMillis to intervalsMillis[2].
                viewModel.defaultIntervalMillis = viewModel.intervalsMillis[selected]
                viewModel.updateSelected { time = viewModel.defaultIntervalMillis }
            }
        }

        setOnClick(binding.confirmButton) {
            // Applied again here so the starting value is used even when the user confirms without
            // scrolling.
            viewModel.updateSelected { time = viewModel.defaultIntervalMillis }
            postResult(DEFAULT_POSITION)
            dismissAllowingStateLoss()
        }
    }

    companion object {
        private const val DEFAULT_POSITION = 0
    }
}
