package app.ui.click2

import androidx.lifecycle.ViewModel

/** The view model of the options dialog. */
class DialogViewModel : ViewModel()
