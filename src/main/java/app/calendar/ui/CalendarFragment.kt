package app.calendar.ui

import androidx.lifecycle.ViewModelProvider
import app.calendar.home.viewmodel.CalendarViewModel
import app.ui.base.BaseFragment
import app.ui.viewmodel.BaseViewModel
import com.lemondate.android.R

class CalendarFragment : BaseFragment(R.layout.km) {
    override val viewModel: BaseViewModel
        get() = ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())
            .get(CalendarViewModel::class.java)

    override fun setupViews() { }
}
