/*
 * Bottom-anchored, cancelable dialog that shows the activity's shared item list in a three-column
 * grid where the user toggles entries. Taps go through ItemCheckToggler, which changes each item's
 * enabled flag. Confirm then requires at least one enabled entry in viewModel.items before it
 * updates the selection, posts a result and closes.
 */
package app.reminder.ui.selection

import android.view.Gravity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.ads.lazy.host.AdLoader
import app.ads.lazy.host.ViewGroupHost
import app.databinding.layout3.picker.TaskDispatcher
import app.history.ui.adapter.BadgeAdapter
import app.reminder.ui.viewmodel.ReminderViewModel
import app.ui.base.BaseDialogFragment
import app.ui.bridge.setOnClick
import app.ui.bridge.showToast
import com.lemondate.android.R

class ItemPickerDialog : BaseDialogFragment<TaskDispatcher>(R.layout.ib3) {
    private val adapter by lazy { BadgeAdapter() }

    private val viewModel by lazy {
        // Scoped to the activity, so this dialog shares one ReminderViewModel with the activity
        // and its other fragments.
        ViewModelProvider(requireActivity())[ReminderViewModel::class.java]
    }

    override fun getGravity(): Int = Gravity.BOTTOM

    override fun isCancelable(): Boolean = true

    override fun setupViews() {
        AdLoader.ooOo0oo0(
            lifecycle,
            AdLoader.keyFirst,
            AdLoader.keySecond,
            ViewGroupHost(binding.container),
            1,
            BaseRequest()
        )

        binding.recyclerView.apply {
            layoutManager = GridLayoutManager(this@ItemPickerDialog.context, 3)
            adapter = this@ItemPickerDialog.adapter
            val itemAnimator = getItemAnimator()
            if (itemAnimator != null) {
                // A zero change duration makes the row redraw after each toggle appear at once
                // instead of animating.
                itemAnimator.setChangeDuration(0L)
            }
        }

        adapter.setItems(viewModel.items)
        adapter.setOnItemClickListener(ItemCheckToggler)

        setOnClick(binding.confirmButton) { view ->
            val selection = viewModel.items.filter { it.enabled }
            if (selection.isNotEmpty()) {
                viewModel.updateSelected(SelectedNamesLambda(this))
                postResult(DEFAULT_POSITION)
                dismissAllowingStateLoss()
            } else {
                // With nothing enabled the dialog stays open and only a toast is shown.
                showToast(view.context.getString(R.string.ubd))
            }
        }
    }

    companion object {
        private const val DEFAULT_POSITION = 0

        /**
         * Reads the lazy view model, so the dialog must be attached to an activity;
         * requireActivity throws otherwise.
         */
        fun getViewModel(dialog: ItemPickerDialog): ReminderViewModel = dialog.viewModel
    }
}
