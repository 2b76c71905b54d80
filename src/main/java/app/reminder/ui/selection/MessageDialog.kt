/*
 * Single-button notice. Confirming posts result 1, dismisses the dialog and finishes the hosting
 * activity, so the user leaves that screen as well.
 */
package app.reminder.ui.selection

import app.databinding.layout3.picker.MessageBinding
import app.ui.base.BaseDialogFragment
import app.ui.bridge.setOnClick
import com.lemondate.android.R

class MessageDialog : BaseDialogFragment<MessageBinding>(R.layout.esz) {
    override fun setupViews() {
        setOnClick(binding.confirmButton) {
            postResult(1)
            dismissAllowingStateLoss()
            requireActivity().finish()
        }
    }
}
