package app.calendar.home.viewmodel

import app.ui.viewmodel.BaseViewModel

/** The calendar page's view model; the page holds no state of its own beyond the calendar view. */
class CalendarViewModel : BaseViewModel()
