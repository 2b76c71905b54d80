package app.main.core.viewmodel

import androidx.lifecycle.ViewModel

/** The view model of the picker list page (app.ui.list.ItemListFragment3). */
class ListViewModel : ViewModel()
