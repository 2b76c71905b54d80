package app.main.core.viewmodel

import androidx.lifecycle.ViewModel

/** The picker list's view model; its callers only name the type. */
class ListViewModel : ViewModel()
