package com.home

import android.os.Bundle
import android.support.util.I6573
import android.view.View
import app.ui.binding.layout2.ViewBindingBase
import app.core.binding.view.presenter.home.ViewPresenter
import app.base.ui.BaseBindingActivity
import app.base.ui.LiveDataViewModel
import com.shield.strings.util.StringDecoder

class HomeActivity : BaseBindingActivity<ViewBindingBase, LiveDataViewModel>() {

    private val presenterDelegate: Lazy<ViewPresenter> = lazy(PresenterInitializer())

    external override fun onCreate(savedInstanceState: Bundle?)

    private external fun oo0oOO0()

    private class PresenterInitializer : () -> ViewPresenter {
        companion object {
            init {
                I6573.classes3Init0(1344)
            }
        }

        external override fun invoke(): ViewPresenter
    }

    companion object {
        init {
            I6573.classes3Init0(862)
        }

        @JvmField
        val label: String = StringDecoder.decode(byteArrayOf(), 202)

        @JvmStatic
        private external fun O0OO0OO(activity: HomeActivity, view: View)

        // Public static entry that forwards to the native view handler.
        @JvmStatic
        fun onViewClicked(activity: HomeActivity, view: View) {
            O0OO0OO(activity, view)
        }
    }

    private external fun ooOOoOo0(): ViewPresenter
}
