/*
 * Fragment inflating layout f9v that uses the app-wide view model and loads no data; its three
 * nested Function0 objects each return a new instance when invoked, so each can act as a factory.
 */
package app.ui.fragment2

import app.ui.base.BaseFragment
import app.ui.viewmodel.BaseViewModel
import com.lemondate.android.R

class ViewCacheFragment : BaseFragment(R.layout.f9v) {

    override val viewModel: BaseViewModel
        get() = appViewModel

    override fun onResume() {
        super.onResume()
    }

    override fun onLoadData() {
    }

    object ViewCacheFragmentSupplier : kotlin.Function0<Any>{
        override fun invoke(): Any = ViewCacheFragment()
    }

    object ViewCacheFragmentInitializer : kotlin.Function0<Any>{
        override fun invoke(): Any = ViewCacheFragment()
    }

    object  ViewCacheFragmentFactory : kotlin.Function0<Any>{
        override fun invoke(): Any = ViewCacheFragment()
    }


}
