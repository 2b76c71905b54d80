/*
 * Two-button dialog. Cancel posts result 0 and closes only the dialog, while confirm posts 1,
 * closes the dialog and also finishes the hosting activity.
 */
package app.reminder.ui.selection

import app.databinding.layout3.picker.ConfirmBinding
import app.ui.base.BaseDialogFragment
import app.ui.bridge.setOnClick
import com.lemondate.android.R

class ConfirmDialog : BaseDialogFragment<ConfirmBinding>(R.layout.btd) {
    override fun setupViews() {
        setOnClick(binding.cancelButton) {
            postResult(0)
            dismissAllowingStateLoss()
        }

        setOnClick(binding.confirmButton) {
            postResult(1)
            dismissAllowingStateLoss()
            requireActivity().finish()
        }
    }
}
