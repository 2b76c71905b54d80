/*
 * Fragment that inflates R.layout.km and supplies a CalendarViewModel from a fragment-scoped
 * ViewModelProvider using NewInstanceFactory, so the view model needs a no-argument constructor.
 */
package app.calendar.ui

import androidx.lifecycle.ViewModelProvider
import app.calendar.home.viewmodel.CalendarViewModel
import app.ui.common.base.BaseFragment
import app.ui.viewmodel.BaseViewModel
import com.lemondate.android.R

class CalendarFragment : BaseFragment(R.layout.km) {
    override fun getViewModel(): BaseViewModel =
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())
            .get(CalendarViewModel::class.java)

    override fun setupViews() { }
}
